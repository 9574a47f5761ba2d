package selveria.cfmu.chmi.controller.atfcm.message.spa;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.spa.SlotProposalAcceptanceQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;

/**
 * The controller of the slot proposal acceptance (SPA) CASA message screen.
 */
public interface SlotProposalAcceptanceCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcSlotProposalAcceptance, DbaSlotProposalAcceptance, SlotProposalAcceptanceCasaQueryControllerStub, SlotProposalAcceptanceQueryTask> {
}
