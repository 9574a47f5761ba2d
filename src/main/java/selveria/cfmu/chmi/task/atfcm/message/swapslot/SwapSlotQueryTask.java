package selveria.cfmu.chmi.task.atfcm.message.swapslot;

import selveria.cfmu.chmi.controller.atfcm.message.swapslot.SwapSlotCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation1;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation2;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;

/**
 * A {@link AbstractTask task} that perform the Swap Slot CASA query.
 * <p>
 * This query can be either of type 1 or type 2, depending on the swap kind of the query.
 * </p>
 */
public class SwapSlotQueryTask
		extends AbstractTask<SwapSlotCasaQueryControllerStub> {

	// -----------------------------------------------------------------
	// Members
	// -----------------------------------------------------------------

	private final DbqChaoticSituation query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	// -----------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------

	public SwapSlotQueryTask(UsageContext context,
								   DbqChaoticSituation query,
								   AtfcmServerDestination destination,
								   RoutingContext routingContext,
								   DatasetType datasetType) {
		super(context, "Swap Slot CASA Message");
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
		return true;
	}

	/**
	 * Chooses the request type from the query's swap kind, sends it, then reports errors the same
	 * way as the other CASA query tasks.
	 */
	@Override
	protected void doExecute() throws Throwable {
		try {
			DbrChaoticSituation result = null;

			// Only S and F are sent. A null swap kind makes this switch throw
			// NullPointerException, which, like the default case, is not caught below.
			switch (query.getSwapKind()) {
				case S:
					// if the query is of type 1 then use the dedicated CUA request/response
					DbqChaoticSituation1 cuaQuery = new DbqChaoticSituation1();
					// The original query becomes the delegate of the type 1 request.
					cuaQuery.setDelegate(query);

					result = CuaServiceProvider.swapSlot1CasaMessage(
							getContextualString(),
							routingContext,
							datasetType,
							destination,
							cuaQuery);
					break;
				case F:
					// if the query is of type 2 then use the dedicated CUA request/response
					DbqChaoticSituation2 cuaQuery2 = new DbqChaoticSituation2();
					// The original query becomes the delegate of the type 2 request.
					cuaQuery2.setDelegate(query);

					result = CuaServiceProvider.swapSlot2CasaMessage(
							getContextualString(),
							routingContext,
							datasetType,
							destination,
							cuaQuery2);
					break;
				default:
					// This RuntimeException is not a RemoteCUAException, so it escapes doExecute
					// instead of becoming a warning.
					throw new RuntimeException("Invalid SwapKind!");
			}

			if (result.getError() != null) {
				CasaErrorHandler.handleError(result.getError(),
						getResponsibleController());
				// An error carried in the reply still finishes the task as success. Only a
				// RemoteCUAException gives a warning.
				setStatusFinishedSuccess(null);
			} else {
				// No status is set on this path.
				getResponsibleController().displayResult(result);
			}
		}
			catch (RemoteCUAException e) {
				// There was an internal error to retrieve messages
				CasaErrorHandler.handleError(
						e, 
						getResponsibleController());
				// A remote failure from either request type is reported and ends with a warning,
				// not an exception.
				setStatusFinishedWarning(null);
			}
		}
}
