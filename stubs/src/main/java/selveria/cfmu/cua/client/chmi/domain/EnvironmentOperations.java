/*
 * Stand-in for the CUA server (not available here): the environment operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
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
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrSr;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

class EnvironmentOperations
{
	static DbrSr alt_rte_cat(etfms backend, DbqSrCat query) throws RemoteCUAException
	{
		throw StandIn.notServed("alt_rte_cat");
	}

	static DbrApplyOpticonChoice apply_opt_choice(etfms backend, DbqApplyOpticonChoice query) throws RemoteCUAException
	{
		throw StandIn.notServed("apply_opt_choice");
	}

	static DbrCalculateOpticon calculate_opt(etfms backend, DbqCalculateOpticon query) throws RemoteCUAException
	{
		throw StandIn.notServed("calculate_opt");
	}

	static DbrConvertFromCriteriaFileFormat convert_from_cff(etfms backend, DbqConvertFromCriteriaFileFormat query) throws RemoteCUAException
	{
		throw StandIn.notServed("convert_from_cff");
	}

	static DbrConvertToCriteriaFileFormat convert_to_cff(etfms backend, DbqConvertToCriteriaFileFormat query) throws RemoteCUAException
	{
		throw StandIn.notServed("convert_to_cff");
	}

	static DbrAtcConfiguration env_acf_as(etfms backend, DbqAtcConfiguration query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_acf_as");
	}

	static DbrAdData env_ad_dat(etfms backend, DbqAdData query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_ad_dat");
	}

	static DbrLocationCapacity env_cap_ad(etfms backend, DbqLocationCapacityAd query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_cap_ad");
	}

	static DbrLocationCapacity env_cap_as(etfms backend, DbqLocationCapacityAs query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_cap_as");
	}

	static DbrLocationCapacity env_cap_az(etfms backend, DbqLocationCapacityAz query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_cap_az");
	}

	static DbrLocationCapacity env_cap_pt(etfms backend, DbqLocationCapacitySp query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_cap_pt");
	}

	static DbrLocationCapacity env_cap_tv(etfms backend, DbqLocationCapacityTv query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_cap_tv");
	}

	static DbrTvActivation env_tv_act(etfms backend, DbqTvActivation query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_tv_act");
	}

	static NdrAim file_cfmu_info(etfms backend, NdqAimFile query) throws RemoteCUAException
	{
		throw StandIn.notServed("file_cfmu_info");
	}

	static DbrMergeOpticonCriteria merge_opt_crit(etfms backend, DbqMergeOpticonCriteria query) throws RemoteCUAException
	{
		throw StandIn.notServed("merge_opt_crit");
	}

	static DbrModAtcConfiguration mod_acf_as(etfms backend, DbqModAtcConfiguration query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_acf_as");
	}

	static DbrModAdData mod_ad_dat(etfms backend, DbqModAdData query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_ad_dat");
	}

	static DbrModLocationCapacity mod_cap_ad(etfms backend, DbqModLocationCapacityAd query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_cap_ad");
	}

	static DbrModLocationCapacity mod_cap_as(etfms backend, DbqModLocationCapacityAs query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_cap_as");
	}

	static DbrModLocationCapacity mod_cap_az(etfms backend, DbqModLocationCapacityAz query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_cap_az");
	}

	static DbrModLocationCapacity mod_cap_pt(etfms backend, DbqModLocationCapacitySp query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_cap_pt");
	}

	static DbrModLocationCapacity mod_cap_tv(etfms backend, DbqModLocationCapacityTv query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_cap_tv");
	}

	static DbrModTvActivation mod_tv_act(etfms backend, DbqModTvActivation query) throws RemoteCUAException
	{
		throw StandIn.notServed("mod_tv_act");
	}

	static ValidationReport val_acf_as(etfms backend, Date observedPeriod, ConfigurationValidityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_acf_as");
	}

	static ValidationReport val_ad_dat(etfms backend, Date observedPeriod, AdDataReplyUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_ad_dat");
	}

	static ValidationReport val_cap_ad(etfms backend, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_cap_ad");
	}

	static ValidationReport val_cap_as(etfms backend, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_cap_as");
	}

	static ValidationReport val_cap_az(etfms backend, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_cap_az");
	}

	static ValidationReport val_cap_pt(etfms backend, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_cap_pt");
	}

	static ValidationReport val_cap_tv(etfms backend, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_cap_tv");
	}

	static ValidationReport val_tv_act(etfms backend, Date observedPeriod, TvActivationUpdate[] periods) throws RemoteCUAException
	{
		throw StandIn.notServed("val_tv_act");
	}
}
