/*
 * Asks the remote CUA service for release-notifier data, using only the task's contextual string.
 * It hands the returned map to the controller's displayResult and then finishes with success
 * status and the message "OK". If a RemoteCUAException occurs, the controller is not called and
 * the task finishes with error status carrying the exception's message.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.releasenotifier;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.releasenotifier.ReleaseNotifierControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.cua.RemoteCUAException;

import java.util.Map;

public class ReleaseNotifierQueryTask extends AbstractTask<ReleaseNotifierControllerStub> {

    public ReleaseNotifierQueryTask(UsageContext context) {
        super(context, "Release Notifier Task");
    }

    @Override
    public boolean canBeForgotten() {
        // Returns true in every case.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {

            // Raw Map with no type parameters, passed to the controller as received.
            final Map result = CuaServiceProvider
                    .releaseNotifier(getContextualString());

            getResponsibleController().displayResult(result);

            setStatusFinishedSuccess("OK");

        } catch (RemoteCUAException x) {
            setStatusFinishedError(x.getMessage());
        }
    }
}
