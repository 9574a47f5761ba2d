/*
 * Sends a replay query to the CUA service with the given routing context and dataset type, and
 * hands the reply to the replay controller. Both an error inside the reply and a thrown
 * RemoteCUAException go to the ATFCM error handler. They end the task differently: the first with
 * success status, the second with warning status.
 */
package selveria.cfmu.chmi.task.atfcm.replay;

import selveria.cfmu.chmi.controller.atfcm.replay.QueryReplyReplayControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.qr.QrqReplyData;
import selveria.cfmu.cua.domain.qr.QrrReplyData;

/**
 * Task for remote request a {@link QrrReplyData reply data} for a {@link QrqReplyData query data}
 * regarding a replay session.
 * 
 * @see QueryReplyReplayControllerStub
 */
public class RetrieveReplyQueryTask 
	extends AbstractTask<QueryReplyReplayControllerStub> {

	private QrqReplyData query;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;
	
	public RetrieveReplyQueryTask(
			UsageContext context, 
			QrqReplyData query, 
			RoutingContext routingContext,
			DatasetType datasetType) {
		super(context, "QueryReplay Reply Data");
		this.query = query;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		// Returning false marks this task as one that cannot be forgotten, unlike the other tasks
		// in this document, which return true.
		return false;
	}
	
	@Override
	protected void doExecute() throws Throwable {
		try {
			QrrReplyData result = CuaServiceProvider.replyData(
					this.getContextualString(), 
					this.routingContext, 
					this.datasetType,
					query);

			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(
						result.getError(), 
						getResponsibleController());
				this.setStatusFinishedSuccess(null);
			}
			else  {

				// The query's unique id goes with the reply so the controller can match the reply
				// to the query that produced it.
				getResponsibleController().replyRetrieved(result, this.query.getUniqueId());

			}
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(
					e, 
					getResponsibleController());
			this.setStatusFinishedWarning(null);
		}		
	}
}
