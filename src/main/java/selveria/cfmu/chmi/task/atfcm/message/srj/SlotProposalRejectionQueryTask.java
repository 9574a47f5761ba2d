/*
 * Sends one slot-proposal rejection query through CuaServiceProvider.srjCasaMessage and passes the
 * reply to the task's controller. The constructor captures the query, destination, routing context
 * and dataset type. doExecute forwards all four, with the contextual string, in one call. If the
 * reply carries an error, CasaErrorHandler reports it; otherwise the controller displays the
 * reply. A RemoteCUAException is handed to the same handler and the task ends with a warning.
 */
package selveria.cfmu.chmi.task.atfcm.message.srj;

import selveria.cfmu.chmi.controller.atfcm.message.srj.SlotProposalRejectionCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;

/**
 * A {@link AbstractTask task} that perform the SRJ CASA query.
 */
public class SlotProposalRejectionQueryTask
		extends AbstractTask<SlotProposalRejectionCasaQueryControllerStub> {

	// -----------------------------------------------------------------
	// Members
	// -----------------------------------------------------------------

	private final DbcSlotProposalRejection query;
	/**
	 * Kept as given and used only as arguments to the rejection service call; nothing here
	 * validates them.
	 */
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	// -----------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------

	public SlotProposalRejectionQueryTask(UsageContext context,
									   DbcSlotProposalRejection query,
									   AtfcmServerDestination destination,
									   RoutingContext routingContext,
									   DatasetType datasetType) {
		// Hands the usage context and a fixed label for the rejection message to the base task.
		super(context, "SRJ CASA Message");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	// -----------------------------------------------------------------
	// Overriding methods
	// -----------------------------------------------------------------

	@Override
	public boolean canBeForgotten() {
		// Returns true unconditionally.
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			DbaSlotProposalRejection result = null;

			result = CuaServiceProvider.srjCasaMessage(
					getContextualString(),
					routingContext,
					datasetType,
					destination,
					query);

			// An error inside the reply is reported to the controller through the handler, and the
			// task still finishes with success, unlike the warning set for a remote exception.
			if (result.getError() != null) {
					CasaErrorHandler.handleError(
							result.getError(),
							getResponsibleController());
					setStatusFinishedSuccess(null);
				} else {
					// Reached only for an error-free reply; no status is set on this branch.
					getResponsibleController().displayResult(result);
				}
				
			}
			catch (RemoteCUAException e) {
				// There was an internal error to retrieve messages
				CasaErrorHandler.handleError(
						e, 
						getResponsibleController());
				// Remote failures are reported and marked as a warning; exceptions of other types
				// propagate out of doExecute.
				setStatusFinishedWarning(null);
			}
		}
}
