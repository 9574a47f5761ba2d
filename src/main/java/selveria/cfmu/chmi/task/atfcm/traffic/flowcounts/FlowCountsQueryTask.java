/*
 * Queries flow counts from the CUA service and passes non-empty results to the flow counts
 * controller. If the caller left the forecast-flights flag unset, the constructor fills it in, so
 * the query is complete before execution. During execution the query is wrapped in a
 * DbqCountGeneralTv and sent. The reply is converted with FlowCountsCuaAdapter only to check
 * whether it holds any flows, and the controller still receives the raw reply.
 */
package selveria.cfmu.chmi.task.atfcm.traffic.flowcounts;

import selveria.cfmu.chmi.controller.atfcm.traffic.flowcounts.FlowCountsQueryControllerStub;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.traffic.flowcounts.FlowCounts;
import selveria.cfmu.chmi.model.atfcm.traffic.flowcounts.FlowCountsCuaAdapter;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralTv;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Task for remote query of Flow Counts.
 * 
 * @see FlowCountsQueryControllerStub
 */
public class FlowCountsQueryTask 
	extends AbstractTask<FlowCountsQueryControllerStub> {

	private final DbqCountGeneral query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;
	
	public FlowCountsQueryTask(
			UsageContext context, 
			DbqCountGeneral query, 
			AtfcmServerDestination destination, 
			RoutingContext routingContext,
			DatasetType datasetType) {
		super(context, "Flow Counts query");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
		// A value the caller has already set is kept, and only null is defaulted. For example,
		// destination PREDICT gives Y, and any other destination, including null, gives N. The
		// query object passed in is changed, so the caller sees this default as well.
		if (query.getIncludeForecastFlights() == null) {
			query.setIncludeForecastFlights(
					AtfcmServerDestination.PREDICT == destination 
					? StatusYesNo.Y
					: StatusYesNo.N);
		}
	}


	@Override
	public boolean canBeForgotten() {
		return true;
	}


	@Override
	protected void doExecute() throws Throwable {
		try {
			
			// The CUA call takes the wrapper type, so the stored query is attached to it as its
			// delegate.
			DbqCountGeneralTv cuaQuery = new DbqCountGeneralTv();
			cuaQuery.setDelegate(this.query);

			DbrCountGeneral result = CuaServiceProvider.flowCounts(
					this.getContextualString(), 
					this.routingContext, 
					this.datasetType, 
					this.destination, 
					cuaQuery);
			
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(
						result.getError(), 
						getResponsibleController());
				// A server-side error still ends the task with success status; only a
				// RemoteCUAException gives warning status.
				this.setStatusFinishedSuccess(null);
			}
			else  { 		
	             FlowCounts flowCounts = FlowCountsCuaAdapter.getFlowCounts(result);
	             
	             // An empty flow list shows a warning prompt with only an OK option, ends the task
	             // with success status and sends nothing to displayResult.
	             if (flowCounts.getFlowElements().size()== 0) {
	     			getResponsibleController().notifyMessage(
	     					MessageLevel.WARNING,
	     					"Warning",
	     					"No flows available for the Flow Count display",
	     					"",
	     					PromptOptions.OK);
	     			this.setStatusFinishedSuccess(null);


	             }
	             else {
	            	 getResponsibleController().displayResult(result);
	             }

			}
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(
					e, 
					getResponsibleController());
			this.setStatusFinishedWarning(null);
		}
		
	}

	
}
