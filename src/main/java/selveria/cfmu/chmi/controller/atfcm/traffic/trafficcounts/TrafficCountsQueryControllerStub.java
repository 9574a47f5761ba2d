package selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 * The controller of the traffic counts screen: it shows the counts of a location and the OTMVs of a
 * traffic volume.
 */
public interface TrafficCountsQueryControllerStub extends AtfcmQueryControllerStub<DbrCountGeneral, DbqCountGeneral> {
	void updateOtmvs(DbrTvOtmv result);
}
