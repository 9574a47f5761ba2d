package selveria.cfmu.chmi.controller.atfcm.monitor.auaotmvlist;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;

/**
 * The controller of the AUA OTMV list screen: the OTMVs of the traffic volumes of an airspace.
 */
public interface AuaOtmvListQueryControllerStub extends AtfcmQueryControllerStub<DbrAuaOtmv, DbqAuaOtmv> {
}
