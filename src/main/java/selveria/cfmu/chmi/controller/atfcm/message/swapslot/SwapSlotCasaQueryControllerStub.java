package selveria.cfmu.chmi.controller.atfcm.message.swapslot;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.swapslot.SwapSlotQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;

/**
 * The controller of the swap slot CASA message screen.
 */
public interface SwapSlotCasaQueryControllerStub
		extends CasaQueryControllerStub<DbqChaoticSituation, DbrChaoticSituation, SwapSlotCasaQueryControllerStub, SwapSlotQueryTask> {
}
