package selveria.cfmu.chmi.controller.atfcm.message.srj;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.srj.SlotProposalRejectionQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;

/**
 * The controller of the slot proposal rejection (SRJ) CASA message screen.
 */
public interface SlotProposalRejectionCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcSlotProposalRejection, DbaSlotProposalRejection, SlotProposalRejectionCasaQueryControllerStub, SlotProposalRejectionQueryTask> {
}
