package selveria.cfmu.chmi.controller.atfcm.message.rea;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.rea.ReadyToDepartQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;

/**
 * The controller of the ready to depart (REA) CASA message screen.
 */
public interface ReadyToDepartCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcReadyToDepart, DbaReadyToDepart, ReadyToDepartCasaQueryControllerStub, ReadyToDepartQueryTask> {
}
