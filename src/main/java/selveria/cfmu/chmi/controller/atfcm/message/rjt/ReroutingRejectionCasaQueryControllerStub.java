package selveria.cfmu.chmi.controller.atfcm.message.rjt;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.rjt.ReroutingRejectionQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;

/**
 * The controller of the rerouting rejection (RJT) CASA message screen.
 */
public interface ReroutingRejectionCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcRerouteProposalReject, DbaRerouteProposalReject, ReroutingRejectionCasaQueryControllerStub, ReroutingRejectionQueryTask> {
}
