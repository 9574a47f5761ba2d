package selveria.cfmu.chmi.controller.atfcm.message.smm;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.smm.SlotMissedQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;

/**
 * The controller of the slot missed (SMM) CASA message screen.
 */
public interface SlotMissedCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcSlotMissed, DbaSlotMissed, SlotMissedCasaQueryControllerStub, SlotMissedQueryTask> {
}
