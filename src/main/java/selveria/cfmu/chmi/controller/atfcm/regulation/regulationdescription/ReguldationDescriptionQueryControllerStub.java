package selveria.cfmu.chmi.controller.atfcm.regulation.regulationdescription;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;

/**
 * The controller of the regulation description screen (the name is spelt as the tasks use it).
 */
public interface ReguldationDescriptionQueryControllerStub
		extends AtfcmQueryControllerStub<DbrRetrieveMeasure, DbqRetrieveMeasure> {
}
