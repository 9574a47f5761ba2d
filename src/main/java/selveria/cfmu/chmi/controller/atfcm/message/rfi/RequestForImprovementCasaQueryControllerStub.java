package selveria.cfmu.chmi.controller.atfcm.message.rfi;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.rfi.RequestForDirectImprovementQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;

/**
 * The controller of the request for direct improvement (RFI) CASA message screen.
 */
public interface RequestForImprovementCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcReadyForImprovement, DbaReadyForImprovement, RequestForImprovementCasaQueryControllerStub, RequestForDirectImprovementQueryTask> {
}
