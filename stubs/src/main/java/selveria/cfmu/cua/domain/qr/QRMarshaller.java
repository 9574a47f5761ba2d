/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the query/reply marshaller: a message is the XMLEncoder form of its query or reply, one
 * unmarshaller a query type.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.InOutArgument;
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
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqCasaMonitoring;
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
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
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
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRgData;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqSrGen;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;

public class QRMarshaller {
	/**
	 * The unmarshaller of the messages of one query type.
	 */
	public static class QueryMarshaller<Q> {
		private final Class<Q> queryClass;

		QueryMarshaller(Class<Q> queryClass) {
			this.queryClass = queryClass;
		}

		/**
		 * Reads the query of the given message into the given argument.
		 *
		 * @throws ParseException when the message does not hold a query of this type
		 */
		public void unmarshallQuery(String message, Version version, InOutArgument<Q> query) throws ParseException {
			Exception[] failure = new Exception[1];
			Object read = null;
			try (XMLDecoder decoder = new XMLDecoder(
					new ByteArrayInputStream(message.getBytes(StandardCharsets.UTF_8)), null, e -> failure[0] = e)) {
				read = decoder.readObject();
			} catch (RuntimeException e) {
				failure[0] = e;
			}
			if (failure[0] != null || !queryClass.isInstance(read)) {
				throw new ParseException("Not a " + version + " " + queryClass.getSimpleName() + " message", 0);
			}
			query.value = queryClass.cast(read);
		}
	}

	private static final QRMarshaller INSTANCE = new QRMarshaller();

	public static QRMarshaller getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the message of the given query or reply: its XMLEncoder form.
	 */
	public String marshall(Object message) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (XMLEncoder encoder = new XMLEncoder(out, "UTF-8", true, 0)) {
			encoder.writeObject(message);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	public QueryMarshaller<DbqFlightGeneralArcid> get_archive_flt_arcid() {
		return new QueryMarshaller<>(DbqFlightGeneralArcid.class);
	}

	public QueryMarshaller<DbqFlightGeneralArcid> get_tact_flt_arcid() {
		return new QueryMarshaller<>(DbqFlightGeneralArcid.class);
	}

	public QueryMarshaller<DbqFlightGeneralArcid> get_predict_flt_arcid() {
		return new QueryMarshaller<>(DbqFlightGeneralArcid.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdFmp> get_archive_trf_mon_fmp() {
		return new QueryMarshaller<>(DbqMonitoringVolIdFmp.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdFmp> get_tact_trf_mon_fmp() {
		return new QueryMarshaller<>(DbqMonitoringVolIdFmp.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdFmp> get_predict_trf_mon_fmp() {
		return new QueryMarshaller<>(DbqMonitoringVolIdFmp.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdAtc> get_tact_trf_mon_atc() {
		return new QueryMarshaller<>(DbqMonitoringVolIdAtc.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdAtc> get_predict_trf_mon_atc() {
		return new QueryMarshaller<>(DbqMonitoringVolIdAtc.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdStat> get_archive_trf_mon_stat() {
		return new QueryMarshaller<>(DbqMonitoringVolIdStat.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdStat> get_tact_trf_mon_stat() {
		return new QueryMarshaller<>(DbqMonitoringVolIdStat.class);
	}

	public QueryMarshaller<DbqMonitoringVolIdStat> get_predict_trf_mon_stat() {
		return new QueryMarshaller<>(DbqMonitoringVolIdStat.class);
	}

	public QueryMarshaller<DbqCountGeneralAd> get_archive_trf_cnt_ad() {
		return new QueryMarshaller<>(DbqCountGeneralAd.class);
	}

	public QueryMarshaller<DbqCountGeneralAd> get_tact_trf_cnt_ad() {
		return new QueryMarshaller<>(DbqCountGeneralAd.class);
	}

	public QueryMarshaller<DbqCountGeneralAd> get_predict_trf_cnt_ad() {
		return new QueryMarshaller<>(DbqCountGeneralAd.class);
	}

	public QueryMarshaller<DbqCountGeneralAo> get_archive_trf_cnt_ao() {
		return new QueryMarshaller<>(DbqCountGeneralAo.class);
	}

	public QueryMarshaller<DbqCountGeneralAo> get_tact_trf_cnt_ao() {
		return new QueryMarshaller<>(DbqCountGeneralAo.class);
	}

	public QueryMarshaller<DbqCountGeneralAo> get_predict_trf_cnt_ao() {
		return new QueryMarshaller<>(DbqCountGeneralAo.class);
	}

	public QueryMarshaller<DbqCountGeneralAs> get_archive_trf_cnt_as() {
		return new QueryMarshaller<>(DbqCountGeneralAs.class);
	}

	public QueryMarshaller<DbqCountGeneralAs> get_tact_trf_cnt_as() {
		return new QueryMarshaller<>(DbqCountGeneralAs.class);
	}

	public QueryMarshaller<DbqCountGeneralAs> get_predict_trf_cnt_as() {
		return new QueryMarshaller<>(DbqCountGeneralAs.class);
	}

	public QueryMarshaller<DbqCountGeneralAz> get_archive_trf_cnt_az() {
		return new QueryMarshaller<>(DbqCountGeneralAz.class);
	}

	public QueryMarshaller<DbqCountGeneralAz> get_tact_trf_cnt_az() {
		return new QueryMarshaller<>(DbqCountGeneralAz.class);
	}

	public QueryMarshaller<DbqCountGeneralAz> get_predict_trf_cnt_az() {
		return new QueryMarshaller<>(DbqCountGeneralAz.class);
	}

	public QueryMarshaller<DbqCountGeneralSp> get_archive_trf_cnt_pt() {
		return new QueryMarshaller<>(DbqCountGeneralSp.class);
	}

	public QueryMarshaller<DbqCountGeneralSp> get_tact_trf_cnt_pt() {
		return new QueryMarshaller<>(DbqCountGeneralSp.class);
	}

	public QueryMarshaller<DbqCountGeneralSp> get_predict_trf_cnt_pt() {
		return new QueryMarshaller<>(DbqCountGeneralSp.class);
	}

	public QueryMarshaller<DbqCountGeneralTv> get_archive_trf_cnt_tv() {
		return new QueryMarshaller<>(DbqCountGeneralTv.class);
	}

	public QueryMarshaller<DbqCountGeneralTv> get_tact_trf_cnt_tv() {
		return new QueryMarshaller<>(DbqCountGeneralTv.class);
	}

	public QueryMarshaller<DbqCountGeneralTv> get_predict_trf_cnt_tv() {
		return new QueryMarshaller<>(DbqCountGeneralTv.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAd> get_archive_flt_lst_ad() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAd.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAd> get_tact_flt_lst_ad() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAd.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAd> get_predict_flt_lst_ad() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAd.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAo> get_archive_flt_lst_ao() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAo.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAo> get_tact_flt_lst_ao() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAo.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAo> get_predict_flt_lst_ao() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAo.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAs> get_archive_flt_lst_as() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAs.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAs> get_tact_flt_lst_as() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAs.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAs> get_predict_flt_lst_as() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAs.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAz> get_archive_flt_lst_az() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAz.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAz> get_tact_flt_lst_az() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAz.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstAz> get_predict_flt_lst_az() {
		return new QueryMarshaller<>(DbqFlightGeneralLstAz.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstRg> get_archive_flt_lst_rg() {
		return new QueryMarshaller<>(DbqFlightGeneralLstRg.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstRg> get_tact_flt_lst_rg() {
		return new QueryMarshaller<>(DbqFlightGeneralLstRg.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstRg> get_predict_flt_lst_rg() {
		return new QueryMarshaller<>(DbqFlightGeneralLstRg.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstPt> get_archive_flt_lst_pt() {
		return new QueryMarshaller<>(DbqFlightGeneralLstPt.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstPt> get_tact_flt_lst_pt() {
		return new QueryMarshaller<>(DbqFlightGeneralLstPt.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstPt> get_predict_flt_lst_pt() {
		return new QueryMarshaller<>(DbqFlightGeneralLstPt.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstTv> get_archive_flt_lst_tv() {
		return new QueryMarshaller<>(DbqFlightGeneralLstTv.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstTv> get_tact_flt_lst_tv() {
		return new QueryMarshaller<>(DbqFlightGeneralLstTv.class);
	}

	public QueryMarshaller<DbqFlightGeneralLstTv> get_predict_flt_lst_tv() {
		return new QueryMarshaller<>(DbqFlightGeneralLstTv.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspAd> get_tact_susp_flt_lst_ad() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspAd.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspAo> get_tact_susp_flt_lst_ao() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspAo.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspAs> get_tact_susp_flt_lst_as() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspAs.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspAz> get_tact_susp_flt_lst_az() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspAz.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspRg> get_tact_susp_flt_lst_rg() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspRg.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspPt> get_tact_susp_flt_lst_pt() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspPt.class);
	}

	public QueryMarshaller<DbqFlightGeneralSuspTv> get_tact_susp_flt_lst_tv() {
		return new QueryMarshaller<>(DbqFlightGeneralSuspTv.class);
	}

	public QueryMarshaller<DbqLocationCapacityAd> get_archive_env_cap_ad() {
		return new QueryMarshaller<>(DbqLocationCapacityAd.class);
	}

	public QueryMarshaller<DbqLocationCapacityAd> get_tact_env_cap_ad() {
		return new QueryMarshaller<>(DbqLocationCapacityAd.class);
	}

	public QueryMarshaller<DbqLocationCapacityAd> get_predict_env_cap_ad() {
		return new QueryMarshaller<>(DbqLocationCapacityAd.class);
	}

	public QueryMarshaller<DbqLocationCapacityAs> get_archive_env_cap_as() {
		return new QueryMarshaller<>(DbqLocationCapacityAs.class);
	}

	public QueryMarshaller<DbqLocationCapacityAs> get_tact_env_cap_as() {
		return new QueryMarshaller<>(DbqLocationCapacityAs.class);
	}

	public QueryMarshaller<DbqLocationCapacityAs> get_predict_env_cap_as() {
		return new QueryMarshaller<>(DbqLocationCapacityAs.class);
	}

	public QueryMarshaller<DbqLocationCapacityAz> get_archive_env_cap_az() {
		return new QueryMarshaller<>(DbqLocationCapacityAz.class);
	}

	public QueryMarshaller<DbqLocationCapacityAz> get_tact_env_cap_az() {
		return new QueryMarshaller<>(DbqLocationCapacityAz.class);
	}

	public QueryMarshaller<DbqLocationCapacityAz> get_predict_env_cap_az() {
		return new QueryMarshaller<>(DbqLocationCapacityAz.class);
	}

	public QueryMarshaller<DbqLocationCapacitySp> get_archive_env_cap_pt() {
		return new QueryMarshaller<>(DbqLocationCapacitySp.class);
	}

	public QueryMarshaller<DbqLocationCapacitySp> get_tact_env_cap_pt() {
		return new QueryMarshaller<>(DbqLocationCapacitySp.class);
	}

	public QueryMarshaller<DbqLocationCapacitySp> get_predict_env_cap_pt() {
		return new QueryMarshaller<>(DbqLocationCapacitySp.class);
	}

	public QueryMarshaller<DbqLocationCapacityTv> get_archive_env_cap_tv() {
		return new QueryMarshaller<>(DbqLocationCapacityTv.class);
	}

	public QueryMarshaller<DbqLocationCapacityTv> get_tact_env_cap_tv() {
		return new QueryMarshaller<>(DbqLocationCapacityTv.class);
	}

	public QueryMarshaller<DbqLocationCapacityTv> get_predict_env_cap_tv() {
		return new QueryMarshaller<>(DbqLocationCapacityTv.class);
	}

	public QueryMarshaller<DbqAdData> get_tact_env_ad_dat() {
		return new QueryMarshaller<>(DbqAdData.class);
	}

	public QueryMarshaller<DbqAdData> get_predict_env_ad_dat() {
		return new QueryMarshaller<>(DbqAdData.class);
	}

	public QueryMarshaller<DbqSrCat> get_tact_alt_rte_cat() {
		return new QueryMarshaller<>(DbqSrCat.class);
	}

	public QueryMarshaller<DbqSrCat> get_predict_alt_rte_cat() {
		return new QueryMarshaller<>(DbqSrCat.class);
	}

	public QueryMarshaller<DbqFlightGeneralData> get_archive_flt_data() {
		return new QueryMarshaller<>(DbqFlightGeneralData.class);
	}

	public QueryMarshaller<DbqFlightGeneralData> get_tact_flt_data() {
		return new QueryMarshaller<>(DbqFlightGeneralData.class);
	}

	public QueryMarshaller<DbqFlightGeneralData> get_predict_flt_data() {
		return new QueryMarshaller<>(DbqFlightGeneralData.class);
	}

	public QueryMarshaller<DbqDepartureAdDelays> get_archive_trf_del_ad() {
		return new QueryMarshaller<>(DbqDepartureAdDelays.class);
	}

	public QueryMarshaller<DbqDepartureAdDelays> get_tact_trf_del_ad() {
		return new QueryMarshaller<>(DbqDepartureAdDelays.class);
	}

	public QueryMarshaller<DbqDepartureAdDelays> get_predict_trf_del_ad() {
		return new QueryMarshaller<>(DbqDepartureAdDelays.class);
	}

	public QueryMarshaller<DbqRegulationDelays> get_archive_trf_del_rg() {
		return new QueryMarshaller<>(DbqRegulationDelays.class);
	}

	public QueryMarshaller<DbqRegulationDelays> get_tact_trf_del_rg() {
		return new QueryMarshaller<>(DbqRegulationDelays.class);
	}

	public QueryMarshaller<DbqRegulationDelays> get_predict_trf_del_rg() {
		return new QueryMarshaller<>(DbqRegulationDelays.class);
	}

	public QueryMarshaller<DbqFlightGeneralLog> get_archive_flt_log() {
		return new QueryMarshaller<>(DbqFlightGeneralLog.class);
	}

	public QueryMarshaller<DbqFlightGeneralLog> get_tact_flt_log() {
		return new QueryMarshaller<>(DbqFlightGeneralLog.class);
	}

	public QueryMarshaller<DbqFlightGeneralLog> get_predict_flt_log() {
		return new QueryMarshaller<>(DbqFlightGeneralLog.class);
	}

	public QueryMarshaller<DbqFlightOplog> get_archive_flt_oplog() {
		return new QueryMarshaller<>(DbqFlightOplog.class);
	}

	public QueryMarshaller<DbqFlightOplog> get_tact_flt_oplog() {
		return new QueryMarshaller<>(DbqFlightOplog.class);
	}

	public QueryMarshaller<DbqFlightOplog> get_predict_flt_oplog() {
		return new QueryMarshaller<>(DbqFlightOplog.class);
	}

	public QueryMarshaller<DbqCasaMonitoring> get_archive_mea_reg_fmp() {
		return new QueryMarshaller<>(DbqCasaMonitoring.class);
	}

	public QueryMarshaller<DbqCasaMonitoring> get_tact_mea_reg_fmp() {
		return new QueryMarshaller<>(DbqCasaMonitoring.class);
	}

	public QueryMarshaller<DbqCasaMonitoring> get_predict_mea_reg_fmp() {
		return new QueryMarshaller<>(DbqCasaMonitoring.class);
	}

	public QueryMarshaller<DbqRgData> get_archive_mea_reg_data() {
		return new QueryMarshaller<>(DbqRgData.class);
	}

	public QueryMarshaller<DbqRgData> get_tact_mea_reg_data() {
		return new QueryMarshaller<>(DbqRgData.class);
	}

	public QueryMarshaller<DbqRgData> get_predict_mea_reg_data() {
		return new QueryMarshaller<>(DbqRgData.class);
	}

	public QueryMarshaller<DbqRerouteMonitoring> get_tact_mea_rrt_fmp() {
		return new QueryMarshaller<>(DbqRerouteMonitoring.class);
	}

	public QueryMarshaller<DbqRerouteMonitoring> get_predict_mea_rrt_fmp() {
		return new QueryMarshaller<>(DbqRerouteMonitoring.class);
	}

	public QueryMarshaller<DbqAtcConfiguration> get_archive_env_acf_as() {
		return new QueryMarshaller<>(DbqAtcConfiguration.class);
	}

	public QueryMarshaller<DbqAtcConfiguration> get_tact_env_acf_as() {
		return new QueryMarshaller<>(DbqAtcConfiguration.class);
	}

	public QueryMarshaller<DbqAtcConfiguration> get_predict_env_acf_as() {
		return new QueryMarshaller<>(DbqAtcConfiguration.class);
	}

	public QueryMarshaller<DbqTvActivation> get_tact_env_tv_act() {
		return new QueryMarshaller<>(DbqTvActivation.class);
	}

	public QueryMarshaller<DbqTvActivation> get_predict_env_tv_act() {
		return new QueryMarshaller<>(DbqTvActivation.class);
	}

	public QueryMarshaller<DbqTvActivation> get_archive_env_tv_act() {
		return new QueryMarshaller<>(DbqTvActivation.class);
	}

	public QueryMarshaller<DbqChaoticSituation1> get_tact_cas_chaman_1() {
		return new QueryMarshaller<>(DbqChaoticSituation1.class);
	}

	public QueryMarshaller<DbqChaoticSituation2> get_tact_cas_chaman_2() {
		return new QueryMarshaller<>(DbqChaoticSituation2.class);
	}

	public QueryMarshaller<DbcFlightConfirmation> get_tact_cas_fcm() {
		return new QueryMarshaller<>(DbcFlightConfirmation.class);
	}

	public QueryMarshaller<DbcFlightConfirmation> get_predict_cas_fcm() {
		return new QueryMarshaller<>(DbcFlightConfirmation.class);
	}

	public QueryMarshaller<DbcReadyToDepart> get_tact_cas_rea() {
		return new QueryMarshaller<>(DbcReadyToDepart.class);
	}

	public QueryMarshaller<DbcReadyToDepart> get_predict_cas_rea() {
		return new QueryMarshaller<>(DbcReadyToDepart.class);
	}

	public QueryMarshaller<DbcReadyForImprovement> get_tact_cas_rfi() {
		return new QueryMarshaller<>(DbcReadyForImprovement.class);
	}

	public QueryMarshaller<DbcReadyForImprovement> get_predict_cas_rfi() {
		return new QueryMarshaller<>(DbcReadyForImprovement.class);
	}

	public QueryMarshaller<DbcRerouteProposalReject> get_tact_cas_rjt() {
		return new QueryMarshaller<>(DbcRerouteProposalReject.class);
	}

	public QueryMarshaller<DbcRerouteProposalReject> get_predict_cas_rjt() {
		return new QueryMarshaller<>(DbcRerouteProposalReject.class);
	}

	public QueryMarshaller<DbcSlotMissed> get_tact_cas_smm() {
		return new QueryMarshaller<>(DbcSlotMissed.class);
	}

	public QueryMarshaller<DbcSlotMissed> get_predict_cas_smm() {
		return new QueryMarshaller<>(DbcSlotMissed.class);
	}

	public QueryMarshaller<DbcSlotProposalAcceptance> get_tact_cas_spa() {
		return new QueryMarshaller<>(DbcSlotProposalAcceptance.class);
	}

	public QueryMarshaller<DbcSlotProposalAcceptance> get_predict_cas_spa() {
		return new QueryMarshaller<>(DbcSlotProposalAcceptance.class);
	}

	public QueryMarshaller<DbcSlotProposalRejection> get_tact_cas_srj() {
		return new QueryMarshaller<>(DbcSlotProposalRejection.class);
	}

	public QueryMarshaller<DbcSlotProposalRejection> get_predict_cas_srj() {
		return new QueryMarshaller<>(DbcSlotProposalRejection.class);
	}

	public QueryMarshaller<DbcSipWantedMessage> get_tact_cas_swm() {
		return new QueryMarshaller<>(DbcSipWantedMessage.class);
	}

	public QueryMarshaller<DbcSipWantedMessage> get_predict_cas_swm() {
		return new QueryMarshaller<>(DbcSipWantedMessage.class);
	}

	public QueryMarshaller<DbqVolSet> get_archive_env_fmp() {
		return new QueryMarshaller<>(DbqVolSet.class);
	}

	public QueryMarshaller<DbqVolSet> get_tact_env_fmp() {
		return new QueryMarshaller<>(DbqVolSet.class);
	}

	public QueryMarshaller<DbqVolSet> get_predict_env_fmp() {
		return new QueryMarshaller<>(DbqVolSet.class);
	}

	public QueryMarshaller<DbqFlightGeneralWirLst> get_tact_flt_wir_lst() {
		return new QueryMarshaller<>(DbqFlightGeneralWirLst.class);
	}

	public QueryMarshaller<DbqFlightGeneralWirLst> get_predict_flt_wir_lst() {
		return new QueryMarshaller<>(DbqFlightGeneralWirLst.class);
	}

	public QueryMarshaller<DbqSrGen> get_tact_alt_rte_gen() {
		return new QueryMarshaller<>(DbqSrGen.class);
	}

	public QueryMarshaller<DbqSrGen> get_predict_alt_rte_gen() {
		return new QueryMarshaller<>(DbqSrGen.class);
	}

	public QueryMarshaller<DbqAoRerouteTry> get_tact_flt_wir_try() {
		return new QueryMarshaller<>(DbqAoRerouteTry.class);
	}

	public QueryMarshaller<DbqAoRerouteTry> get_predict_flt_wir_try() {
		return new QueryMarshaller<>(DbqAoRerouteTry.class);
	}

	public QueryMarshaller<DbqAoRerouteApp> get_tact_flt_wir_app() {
		return new QueryMarshaller<>(DbqAoRerouteApp.class);
	}

	public QueryMarshaller<DbqAoRerouteApp> get_predict_flt_wir_app() {
		return new QueryMarshaller<>(DbqAoRerouteApp.class);
	}

	public QueryMarshaller<DbqAoRerouteAppFile> get_tact_flt_wir_app_file() {
		return new QueryMarshaller<>(DbqAoRerouteAppFile.class);
	}

	public QueryMarshaller<DbqAoRerouteAppFile> get_predict_flt_wir_app_file() {
		return new QueryMarshaller<>(DbqAoRerouteAppFile.class);
	}

	public QueryMarshaller<NdqAdpDispDisp> get_tact_ame_adp() {
		return new QueryMarshaller<>(NdqAdpDispDisp.class);
	}

	public QueryMarshaller<NdqAdpDispDisp> get_predict_ame_adp() {
		return new QueryMarshaller<>(NdqAdpDispDisp.class);
	}

	public QueryMarshaller<NdqAdpDispCur> get_tact_ame_adp_cur() {
		return new QueryMarshaller<>(NdqAdpDispCur.class);
	}

	public QueryMarshaller<NdqAdpDispCur> get_predict_ame_adp_cur() {
		return new QueryMarshaller<>(NdqAdpDispCur.class);
	}

	public QueryMarshaller<NdqAdpDispHist> get_tact_ame_adp_hist() {
		return new QueryMarshaller<>(NdqAdpDispHist.class);
	}

	public QueryMarshaller<NdqAdpDispHist> get_predict_ame_adp_hist() {
		return new QueryMarshaller<>(NdqAdpDispHist.class);
	}

	public QueryMarshaller<NdqAimList> get_tact_ame_aim_list() {
		return new QueryMarshaller<>(NdqAimList.class);
	}

	public QueryMarshaller<NdqAimList> get_predict_ame_aim_list() {
		return new QueryMarshaller<>(NdqAimList.class);
	}

	public QueryMarshaller<NdqAimAim> get_tact_ame_aim() {
		return new QueryMarshaller<>(NdqAimAim.class);
	}

	public QueryMarshaller<NdqAimAim> get_predict_ame_aim() {
		return new QueryMarshaller<>(NdqAimAim.class);
	}

	public QueryMarshaller<DbqApplyOpticonChoice> get_tact_apply_opt_choice() {
		return new QueryMarshaller<>(DbqApplyOpticonChoice.class);
	}

	public QueryMarshaller<DbqApplyOpticonChoice> get_predict_apply_opt_choice() {
		return new QueryMarshaller<>(DbqApplyOpticonChoice.class);
	}

	public QueryMarshaller<DbqCalculateOpticon> get_tact_calculate_opt() {
		return new QueryMarshaller<>(DbqCalculateOpticon.class);
	}

	public QueryMarshaller<DbqCalculateOpticon> get_predict_calculate_opt() {
		return new QueryMarshaller<>(DbqCalculateOpticon.class);
	}

	public QueryMarshaller<DbqConvertToCriteriaFileFormat> get_tact_convert_to_cff() {
		return new QueryMarshaller<>(DbqConvertToCriteriaFileFormat.class);
	}

	public QueryMarshaller<DbqConvertToCriteriaFileFormat> get_predict_convert_to_cff() {
		return new QueryMarshaller<>(DbqConvertToCriteriaFileFormat.class);
	}

	public QueryMarshaller<DbqConvertFromCriteriaFileFormat> get_tact_convert_from_cff() {
		return new QueryMarshaller<>(DbqConvertFromCriteriaFileFormat.class);
	}

	public QueryMarshaller<DbqConvertFromCriteriaFileFormat> get_predict_convert_from_cff() {
		return new QueryMarshaller<>(DbqConvertFromCriteriaFileFormat.class);
	}

	public QueryMarshaller<DbqMergeOpticonCriteria> get_predict_merge_opt_crit() {
		return new QueryMarshaller<>(DbqMergeOpticonCriteria.class);
	}

	public QueryMarshaller<DbqTowerCtotMod> get_tact_tdl_tot_upd() {
		return new QueryMarshaller<>(DbqTowerCtotMod.class);
	}

	public QueryMarshaller<DbqModAdData> get_tact_mod_ad_dat() {
		return new QueryMarshaller<>(DbqModAdData.class);
	}

	public QueryMarshaller<DbqModAdData> get_predict_mod_ad_dat() {
		return new QueryMarshaller<>(DbqModAdData.class);
	}

	public QueryMarshaller<DbqModTvActivation> get_tact_mod_tv_act() {
		return new QueryMarshaller<>(DbqModTvActivation.class);
	}

	public QueryMarshaller<DbqModTvActivation> get_predict_mod_tv_act() {
		return new QueryMarshaller<>(DbqModTvActivation.class);
	}

	public QueryMarshaller<DbqModAtcConfiguration> get_tact_mod_acf_as() {
		return new QueryMarshaller<>(DbqModAtcConfiguration.class);
	}

	public QueryMarshaller<DbqModAtcConfiguration> get_predict_mod_acf_as() {
		return new QueryMarshaller<>(DbqModAtcConfiguration.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAd> get_tact_mod_cap_ad() {
		return new QueryMarshaller<>(DbqModLocationCapacityAd.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAd> get_predict_mod_cap_ad() {
		return new QueryMarshaller<>(DbqModLocationCapacityAd.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAs> get_tact_mod_cap_as() {
		return new QueryMarshaller<>(DbqModLocationCapacityAs.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAs> get_predict_mod_cap_as() {
		return new QueryMarshaller<>(DbqModLocationCapacityAs.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAz> get_tact_mod_cap_az() {
		return new QueryMarshaller<>(DbqModLocationCapacityAz.class);
	}

	public QueryMarshaller<DbqModLocationCapacityAz> get_predict_mod_cap_az() {
		return new QueryMarshaller<>(DbqModLocationCapacityAz.class);
	}

	public QueryMarshaller<DbqModLocationCapacitySp> get_tact_mod_cap_pt() {
		return new QueryMarshaller<>(DbqModLocationCapacitySp.class);
	}

	public QueryMarshaller<DbqModLocationCapacitySp> get_predict_mod_cap_pt() {
		return new QueryMarshaller<>(DbqModLocationCapacitySp.class);
	}

	public QueryMarshaller<DbqModLocationCapacityTv> get_tact_mod_cap_tv() {
		return new QueryMarshaller<>(DbqModLocationCapacityTv.class);
	}

	public QueryMarshaller<DbqModLocationCapacityTv> get_predict_mod_cap_tv() {
		return new QueryMarshaller<>(DbqModLocationCapacityTv.class);
	}
}
