/*
 * Stand-in for the CUA server (not available here): the operations of an ETFMS backend, shared by the
 * tact, predict, archive, simex and atfcms backends. Each backend has its own store, loaded from
 * <data folder>/<backend>.xml (java.beans.XMLDecoder form: a map from a record kind to its records).
 * Every answered query is kept by the QR logging.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteApp;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteAppFile;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation1;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation2;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAd;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAo;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAs;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAz;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralTv;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralArcid;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralRegLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrSr;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;
import selveria.cfmu.cua.domain.atfcm.NdrAnmList;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class etfms {
	/**
	 * One operation of the backend.
	 */
	interface Operation<T> {
		T run() throws RemoteCUAException;
	}

	private final String name;
	private final QRLogging qrLogging;
	private final Map<String, Object> store;

	@SuppressWarnings("unchecked")
	protected etfms(String name, File dataFolder, QRLogging qrLogging) {
		this.name = name;
		this.qrLogging = qrLogging;
		File file = new File(dataFolder, name + ".xml");
		Map<String, Object> loaded = new HashMap<String, Object>();
		if (file.isFile()) {
			try (InputStream in = new BufferedInputStream(new FileInputStream(file));
				 XMLDecoder decoder = new XMLDecoder(in)) {
				loaded = (Map<String, Object>) decoder.readObject();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the " + name + " store " + file, e);
			}
		}
		this.store = loaded;
	}

	/**
	 * @return the stored records of the given kind (the live list: changing it changes the store).
	 */
	@SuppressWarnings("unchecked")
	synchronized <T> List<T> records(String kind) {
		return (List<T>) store.computeIfAbsent(kind, k -> new ArrayList<Object>());
	}

	/**
	 * @return the stored value of the given key, null if the store holds none.
	 */
	@SuppressWarnings("unchecked")
	synchronized <T> T value(String key) {
		return (T) store.get(key);
	}

	/**
	 * @return copies of the datasets that the backend holds.
	 */
	public synchronized List<Dataset> datasets() {
		List<Dataset> datasets = new ArrayList<Dataset>();
		for (Dataset dataset : this.<Dataset>records("datasets")) {
			datasets.add(StandIn.copy(dataset));
		}
		return datasets;
	}

	private <T> MethodResult<T> serve(String operation, Object query, Operation<T> answer) throws RemoteCUAException {
		T reply;
		synchronized (this) {
			reply = answer.run();
		}
		qrLogging.record(name + "_" + operation, query, reply);
		return new MethodResult<T>(reply);
	}

	public MethodResult<DbrSr> alt_rte_cat(DbqSrCat query, RemoteClientContext context) throws RemoteCUAException {
		return serve("alt_rte_cat", query, () -> EnvironmentOperations.alt_rte_cat(this, query));
	}

	public MethodResult<NdrAdpDisp> ame_adp(NdqAdpDispDisp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_adp", query, () -> AtmMessageOperations.ame_adp(this, query));
	}

	public MethodResult<NdrAdpDisp> ame_adp_cur(NdqAdpDispCur query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_adp_cur", query, () -> AtmMessageOperations.ame_adp_cur(this, query));
	}

	public MethodResult<NdrAdpDisp> ame_adp_hist(NdqAdpDispHist query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_adp_hist", query, () -> AtmMessageOperations.ame_adp_hist(this, query));
	}

	public MethodResult<NdrAim> ame_aim(NdqAimAim query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_aim", query, () -> AtmMessageOperations.ame_aim(this, query));
	}

	public MethodResult<NdrAimList> ame_aim_list(NdqAimList query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_aim_list", query, () -> AtmMessageOperations.ame_aim_list(this, query));
	}

	public MethodResult<NdrAnm> ame_anm(NdqAnm query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_anm", query, () -> AtmMessageOperations.ame_anm(this, query));
	}

	public MethodResult<NdrAnmList> ame_anm_list(NdqAnmList query, RemoteClientContext context) throws RemoteCUAException {
		return serve("ame_anm_list", query, () -> AtmMessageOperations.ame_anm_list(this, query));
	}

	public MethodResult<DbrApplyOpticonChoice> apply_opt_choice(DbqApplyOpticonChoice query, RemoteClientContext context) throws RemoteCUAException {
		return serve("apply_opt_choice", query, () -> EnvironmentOperations.apply_opt_choice(this, query));
	}

	public MethodResult<DbrCalculateOpticon> calculate_opt(DbqCalculateOpticon query, RemoteClientContext context) throws RemoteCUAException {
		return serve("calculate_opt", query, () -> EnvironmentOperations.calculate_opt(this, query));
	}

	public MethodResult<DbrChaoticSituation> cas_chaman_1(DbqChaoticSituation1 query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_chaman_1", query, () -> CasaOperations.cas_chaman_1(this, query));
	}

	public MethodResult<DbrChaoticSituation> cas_chaman_2(DbqChaoticSituation2 query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_chaman_2", query, () -> CasaOperations.cas_chaman_2(this, query));
	}

	public MethodResult<DbaFlightConfirmation> cas_fcm(DbcFlightConfirmation query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_fcm", query, () -> CasaOperations.cas_fcm(this, query));
	}

	public MethodResult<DbaReadyToDepart> cas_rea(DbcReadyToDepart query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_rea", query, () -> CasaOperations.cas_rea(this, query));
	}

	public MethodResult<DbaReadyForImprovement> cas_rfi(DbcReadyForImprovement query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_rfi", query, () -> CasaOperations.cas_rfi(this, query));
	}

	public MethodResult<DbaRerouteProposalReject> cas_rjt(DbcRerouteProposalReject query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_rjt", query, () -> CasaOperations.cas_rjt(this, query));
	}

	public MethodResult<DbaSlotMissed> cas_smm(DbcSlotMissed query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_smm", query, () -> CasaOperations.cas_smm(this, query));
	}

	public MethodResult<DbaSlotProposalAcceptance> cas_spa(DbcSlotProposalAcceptance query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_spa", query, () -> CasaOperations.cas_spa(this, query));
	}

	public MethodResult<DbaSlotProposalRejection> cas_srj(DbcSlotProposalRejection query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_srj", query, () -> CasaOperations.cas_srj(this, query));
	}

	public MethodResult<DbaSipWantedMessage> cas_swm(DbcSipWantedMessage query, RemoteClientContext context) throws RemoteCUAException {
		return serve("cas_swm", query, () -> CasaOperations.cas_swm(this, query));
	}

	public MethodResult<DbrConvertFromCriteriaFileFormat> convert_from_cff(DbqConvertFromCriteriaFileFormat query, RemoteClientContext context) throws RemoteCUAException {
		return serve("convert_from_cff", query, () -> EnvironmentOperations.convert_from_cff(this, query));
	}

	public MethodResult<DbrConvertToCriteriaFileFormat> convert_to_cff(DbqConvertToCriteriaFileFormat query, RemoteClientContext context) throws RemoteCUAException {
		return serve("convert_to_cff", query, () -> EnvironmentOperations.convert_to_cff(this, query));
	}

	public MethodResult<DbrAtcConfiguration> env_acf_as(DbqAtcConfiguration query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_acf_as", query, () -> EnvironmentOperations.env_acf_as(this, query));
	}

	public MethodResult<DbrAdData> env_ad_dat(DbqAdData query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_ad_dat", query, () -> EnvironmentOperations.env_ad_dat(this, query));
	}

	public MethodResult<DbrLocationCapacity> env_cap_ad(DbqLocationCapacityAd query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_cap_ad", query, () -> EnvironmentOperations.capacities(this, query.getDelegate()));
	}

	public MethodResult<DbrLocationCapacity> env_cap_as(DbqLocationCapacityAs query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_cap_as", query, () -> EnvironmentOperations.capacities(this, query.getDelegate()));
	}

	public MethodResult<DbrLocationCapacity> env_cap_az(DbqLocationCapacityAz query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_cap_az", query, () -> EnvironmentOperations.capacities(this, query.getDelegate()));
	}

	public MethodResult<DbrLocationCapacity> env_cap_pt(DbqLocationCapacitySp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_cap_pt", query, () -> EnvironmentOperations.capacities(this, query.getDelegate()));
	}

	public MethodResult<DbrLocationCapacity> env_cap_tv(DbqLocationCapacityTv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_cap_tv", query, () -> EnvironmentOperations.capacities(this, query.getDelegate()));
	}

	public MethodResult<DbrVolSet> env_fmp(DbqVolSet query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_fmp", query, () -> TrafficOperations.env_fmp(this, query));
	}

	public MethodResult<DbrTvActivation> env_tv_act(DbqTvActivation query, RemoteClientContext context) throws RemoteCUAException {
		return serve("env_tv_act", query, () -> EnvironmentOperations.env_tv_act(this, query));
	}

	public MethodResult<NdrAim> file_cfmu_info(NdqAimFile query, RemoteClientContext context) throws RemoteCUAException {
		return serve("file_cfmu_info", query, () -> EnvironmentOperations.file_cfmu_info(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_arcid(DbqFlightGeneralArcid query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_arcid", query, () -> FlightOperations.flt_arcid(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_data(DbqFlightGeneralData query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_data", query, () -> FlightOperations.flt_data(this, query));
	}

	public MethodResult<DbrDepartureTolerance> flt_dep_tol(DbqExtraInfo query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_dep_tol", query, () -> FlightOperations.flt_dep_tol(this, query));
	}

	public MethodResult<DbrField15> flt_field_15(DbqExtraInfo query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_field_15", query, () -> FlightOperations.flt_field_15(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_log(DbqFlightGeneralLog query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_log", query, () -> FlightOperations.flt_log(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_ad(DbqFlightGeneralLstAd query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_ad", query, () -> FlightOperations.flightList(this, query.getDelegate(), AdFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_ao(DbqFlightGeneralLstAo query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_ao", query, () -> FlightOperations.flightList(this, query.getDelegate(), AoFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_as(DbqFlightGeneralLstAs query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_as", query, () -> FlightOperations.flightList(this, query.getDelegate(), AsFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_az(DbqFlightGeneralLstAz query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_az", query, () -> FlightOperations.flightList(this, query.getDelegate(), AzFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_pt(DbqFlightGeneralLstPt query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_pt", query, () -> FlightOperations.flightList(this, query.getDelegate(), SpFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_rg(DbqFlightGeneralLstRg query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_rg", query, () -> FlightOperations.flightList(this, query.getDelegate(), RgFlightQuery.class));
	}

	public MethodResult<DbrFlightGeneral> flt_lst_tv(DbqFlightGeneralLstTv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_lst_tv", query, () -> FlightOperations.flightList(this, query.getDelegate(), TvFlightQuery.class));
	}

	public MethodResult<DbrFlightOplog> flt_oplog(DbqFlightOplog query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_oplog", query, () -> FlightOperations.flt_oplog(this, query));
	}

	public MethodResult<DbrFlightProfileData> flt_prof_data(DbqFlightProfileData query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_prof_data", query, () -> FlightOperations.flt_prof_data(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_reg_lst(DbqFlightGeneralRegLst query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_reg_lst", query, () -> CasaOperations.flt_reg_lst(this, query));
	}

	public MethodResult<DbrAoReroute> flt_wir_app(DbqAoRerouteApp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_wir_app", query, () -> FlightOperations.flt_wir_app(this, query));
	}

	public MethodResult<DbrAoReroute> flt_wir_app_file(DbqAoRerouteAppFile query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_wir_app_file", query, () -> FlightOperations.flt_wir_app_file(this, query));
	}

	public MethodResult<DbrFlightGeneral> flt_wir_lst(DbqFlightGeneralWirLst query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_wir_lst", query, () -> FlightOperations.flt_wir_lst(this, query));
	}

	public MethodResult<DbrAoReroute> flt_wir_try(DbqAoRerouteTry query, RemoteClientContext context) throws RemoteCUAException {
		return serve("flt_wir_try", query, () -> FlightOperations.flt_wir_try(this, query));
	}

	public MethodResult<DbrRerouteMonitoring> mea_rrt_fmp(DbqRerouteMonitoring query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mea_rrt_fmp", query, () -> TrafficOperations.mea_rrt_fmp(this, query));
	}

	public MethodResult<DbrMergeOpticonCriteria> merge_opt_crit(DbqMergeOpticonCriteria query, RemoteClientContext context) throws RemoteCUAException {
		return serve("merge_opt_crit", query, () -> EnvironmentOperations.merge_opt_crit(this, query));
	}

	public MethodResult<DbrModAtcConfiguration> mod_acf_as(DbqModAtcConfiguration query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_acf_as", query, () -> EnvironmentOperations.mod_acf_as(this, query));
	}

	public MethodResult<DbrModAdData> mod_ad_dat(DbqModAdData query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_ad_dat", query, () -> EnvironmentOperations.mod_ad_dat(this, query));
	}

	public MethodResult<DbrModLocationCapacity> mod_cap_ad(DbqModLocationCapacityAd query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_cap_ad", query, () -> EnvironmentOperations.updateCapacities(this, query.getDelegate()));
	}

	public MethodResult<DbrModLocationCapacity> mod_cap_as(DbqModLocationCapacityAs query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_cap_as", query, () -> EnvironmentOperations.updateCapacities(this, query.getDelegate()));
	}

	public MethodResult<DbrModLocationCapacity> mod_cap_az(DbqModLocationCapacityAz query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_cap_az", query, () -> EnvironmentOperations.updateCapacities(this, query.getDelegate()));
	}

	public MethodResult<DbrModLocationCapacity> mod_cap_pt(DbqModLocationCapacitySp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_cap_pt", query, () -> EnvironmentOperations.updateCapacities(this, query.getDelegate()));
	}

	public MethodResult<DbrModLocationCapacity> mod_cap_tv(DbqModLocationCapacityTv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_cap_tv", query, () -> EnvironmentOperations.updateCapacities(this, query.getDelegate()));
	}

	public MethodResult<DbrModTvActivation> mod_tv_act(DbqModTvActivation query, RemoteClientContext context) throws RemoteCUAException {
		return serve("mod_tv_act", query, () -> EnvironmentOperations.mod_tv_act(this, query));
	}

	public MethodResult<DbrTvOtmv> queryOTMVs(DbqTvOtmv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("queryOTMVs", query, () -> TrafficOperations.queryOTMVs(this, query));
	}

	public MethodResult<DbrAuaOtmv> queryOTMVsPerAirspace(DbqAuaOtmv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("queryOTMVsPerAirspace", query, () -> MonitorOperations.queryOTMVsPerAirspace(this, query));
	}

	public MethodResult<DbrRetrieveMeasure> retrieveMeasure(DbqRetrieveMeasure query, RemoteClientContext context) throws RemoteCUAException {
		return serve("retrieveMeasure", query, () -> TrafficOperations.retrieveMeasure(this, query));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_ad(DbqFlightGeneralSuspAd query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_ad", query, () -> FlightOperations.flightList(this, query.getDelegate(), AdFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_ao(DbqFlightGeneralSuspAo query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_ao", query, () -> FlightOperations.flightList(this, query.getDelegate(), AoFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_as(DbqFlightGeneralSuspAs query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_as", query, () -> FlightOperations.flightList(this, query.getDelegate(), AsFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_az(DbqFlightGeneralSuspAz query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_az", query, () -> FlightOperations.flightList(this, query.getDelegate(), AzFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_pt(DbqFlightGeneralSuspPt query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_pt", query, () -> FlightOperations.flightList(this, query.getDelegate(), SpFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_rg(DbqFlightGeneralSuspRg query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_rg", query, () -> FlightOperations.flightList(this, query.getDelegate(), RgFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrFlightGeneral> susp_flt_lst_tv(DbqFlightGeneralSuspTv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("susp_flt_lst_tv", query, () -> FlightOperations.flightList(this, query.getDelegate(), TvFlightQuery.class, "suspendedFlights"));
	}

	public MethodResult<DbrTowerTaxiMod> tdl_taxi_upd(DbqTowerTaxiMod query, RemoteClientContext context) throws RemoteCUAException {
		return serve("tdl_taxi_upd", query, () -> TowerOperations.tdl_taxi_upd(this, query));
	}

	public MethodResult<DbrTowerCtotMod> tdl_tot_upd(DbqTowerCtotMod query, RemoteClientContext context) throws RemoteCUAException {
		return serve("tdl_tot_upd", query, () -> TowerOperations.tdl_tot_upd(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_ad(DbqCountGeneralAd query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_ad", query, () -> TrafficOperations.trf_cnt_ad(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_ao(DbqCountGeneralAo query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_ao", query, () -> TrafficOperations.trf_cnt_ao(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_as(DbqCountGeneralAs query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_as", query, () -> TrafficOperations.trf_cnt_as(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_az(DbqCountGeneralAz query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_az", query, () -> TrafficOperations.trf_cnt_az(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_pt(DbqCountGeneralSp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_pt", query, () -> TrafficOperations.trf_cnt_pt(this, query));
	}

	public MethodResult<DbrCountGeneral> trf_cnt_tv(DbqCountGeneralTv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_cnt_tv", query, () -> TrafficOperations.trf_cnt_tv(this, query));
	}

	public MethodResult<DbrDepartureAdDelays> trf_del_ad(DbqDepartureAdDelays query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_del_ad", query, () -> TrafficOperations.trf_del_ad(this, query));
	}

	public MethodResult<DbrRegulationDelays> trf_del_rg(DbqRegulationDelays query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_del_rg", query, () -> TrafficOperations.trf_del_rg(this, query));
	}

	public MethodResult<DbrMonitoringVolId> trf_mon_atc(DbqMonitoringVolIdAtc query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_mon_atc", query, () -> MonitorOperations.trf_mon_atc(this, query));
	}

	public MethodResult<DbrMonitoringVolId> trf_mon_fmp(DbqMonitoringVolIdFmp query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_mon_fmp", query, () -> MonitorOperations.trf_mon_fmp(this, query));
	}

	public MethodResult<DbrMonitoringVolId> trf_mon_stat(DbqMonitoringVolIdStat query, RemoteClientContext context) throws RemoteCUAException {
		return serve("trf_mon_stat", query, () -> MonitorOperations.trf_mon_stat(this, query));
	}

	public MethodResult<DbrModTvOtmv> updateOTMVs(DbqModTvOtmv query, RemoteClientContext context) throws RemoteCUAException {
		return serve("updateOTMVs", query, () -> MonitorOperations.updateOTMVs(this, query));
	}

	public MethodResult<ValidationReport> val_acf_as(Date observedPeriod, ConfigurationValidityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_acf_as", periods, () -> EnvironmentOperations.val_acf_as(this, observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_ad_dat(Date observedPeriod, AdDataReplyUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_ad_dat", periods, () -> EnvironmentOperations.val_ad_dat(this, observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_cap_ad(Date observedPeriod, CapacityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_cap_ad", periods, () -> EnvironmentOperations.validateCapacities(observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_cap_as(Date observedPeriod, CapacityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_cap_as", periods, () -> EnvironmentOperations.validateCapacities(observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_cap_az(Date observedPeriod, CapacityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_cap_az", periods, () -> EnvironmentOperations.validateCapacities(observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_cap_pt(Date observedPeriod, CapacityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_cap_pt", periods, () -> EnvironmentOperations.validateCapacities(observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_cap_tv(Date observedPeriod, CapacityUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_cap_tv", periods, () -> EnvironmentOperations.validateCapacities(observedPeriod, periods));
	}

	public MethodResult<ValidationReport> val_tv_act(Date observedPeriod, TvActivationUpdate[] periods, RemoteClientContext context) throws RemoteCUAException {
		return serve("val_tv_act", periods, () -> EnvironmentOperations.val_tv_act(this, observedPeriod, periods));
	}
}
