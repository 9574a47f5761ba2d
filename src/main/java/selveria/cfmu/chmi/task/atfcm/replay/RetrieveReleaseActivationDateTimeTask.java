/*
 * Fetches the new release activation date-time from the CUA service provider for the replay
 * controller, which receives the value only when one comes back.
 */
package selveria.cfmu.chmi.task.atfcm.replay;

import selveria.cfmu.chmi.controller.atfcm.replay.QueryReplyReplayControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;

public class RetrieveReleaseActivationDateTimeTask 
	extends AbstractTask<QueryReplyReplayControllerStub> {

	public RetrieveReleaseActivationDateTimeTask(UsageContext context) {
		super(context, "Release Activation Date Time");
	}

	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		Long result = CuaServiceProvider.getNewReleaseActivationDateTime(
				getContextualString());
		// A null Long is the only failure signal here, so the user sees an error and the task
		// finishes with error status.
		if (result==null) {
			displayError("Error retrieving New Release Activation Date", "", "Error");
			setStatusFinishedError(null);
		}
		else 
		{
			getResponsibleController().setNewReleaseActivationDateTime(result);	
		}
	}
}
