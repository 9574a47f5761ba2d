package selveria.cfmu.chmi.controller.atfcm.message.swm;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.swm.SipWantedQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;

/**
 * The controller of the SIP wanted (SWM) CASA message screen.
 */
public interface SipWantedCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcSipWantedMessage, DbaSipWantedMessage, SipWantedCasaQueryControllerStub, SipWantedQueryTask> {
}
