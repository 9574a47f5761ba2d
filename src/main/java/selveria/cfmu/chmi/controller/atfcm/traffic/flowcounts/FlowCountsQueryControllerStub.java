package selveria.cfmu.chmi.controller.atfcm.traffic.flowcounts;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;

/**
 * The controller of the flow counts screen: it shows the counts of a traffic volume by flow.
 */
public interface FlowCountsQueryControllerStub
		extends AtfcmQueryControllerStub<DbrCountGeneral, DbqCountGeneral>, UIControllerStub {
}
