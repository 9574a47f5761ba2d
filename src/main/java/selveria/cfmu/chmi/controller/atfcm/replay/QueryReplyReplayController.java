/*
 * Lists logged queries, fetches one logged query or its reply by unique id, and asks for the new
 * release's activation time. The list, reply and activation requests run as tasks on the runner
 * with this controller. Their results come back to queriesUnmarshalled, replyRetrieved and
 * setNewReleaseActivationDateTime, which print to the console. showQueryData instead calls the CUA
 * service directly on the caller's thread and prints the logged query itself.
 */
package selveria.cfmu.chmi.controller.atfcm.replay;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.replay.QrQueryAdapter;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.ServiceException;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.chmi.task.atfcm.replay.QueryReplyReplayQueryTask;
import selveria.cfmu.chmi.task.atfcm.replay.RetrieveReleaseActivationDateTimeTask;
import selveria.cfmu.chmi.task.atfcm.replay.RetrieveReplyQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QrqQueryData;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrqReplyData;
import selveria.cfmu.cua.domain.qr.QrrQueryData;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QrrReplyData;

import java.time.Instant;
import java.util.List;

/**
 * The controller of the query/reply replay screen: lists the logged queries, shows a logged query
 * and its reply, and the activation time of the new data release.
 */
public class QueryReplyReplayController
		extends AbstractAtfcmQueryController<QrrQueryLst, QrqQueryLst, QueryReplyReplayControllerStub>
		implements QueryReplyReplayControllerStub {
	public QueryReplyReplayController(UsageContext context, TaskRunner runner) {
		super("Query Replay", context, runner);
	}

	@Override
	protected AbstractTask<QueryReplyReplayControllerStub> createQueryTask(QrqQueryLst query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The query-list task takes only the routing context; the destination argument goes unused
		// here.
		return new QueryReplyReplayQueryTask(context, query, routingContext, null);
	}

	/**
	 * Launches the query of the reply of the logged query of the given unique id.
	 */
	public void launchReplyQuery(long uniqueId, RoutingContext routingContext) {
		// The reply query carries only the unique id; replyRetrieved later receives the reply
		// together with that id.
		QrqReplyData query = new QrqReplyData();
		query.setUniqueId(uniqueId);
		runner.launch(new RetrieveReplyQueryTask(context, query, routingContext, null), this);
	}

	/**
	 * Launches the query of the activation time of the new data release.
	 */
	public void launchReleaseActivationQuery() {
		// The activation-time task needs only the usage context.
		runner.launch(new RetrieveReleaseActivationDateTimeTask(context), this);
	}

	/**
	 * Shows the logged query of the given unique id, read back from its message.
	 *
	 * @throws ServiceException when the CUA service fails
	 */
	public void showQueryData(long uniqueId, RoutingContext routingContext) throws ServiceException {
		QrqQueryData query = new QrqQueryData();
		query.setUniqueId(uniqueId);
		try {
			// This is a blocking call made on the caller's thread. Its first argument is the user
			// id followed by "/QueryReplay Query Data", so user "u1" gives "u1/QueryReplay Query
			// Data".
			QrrQueryData result = CuaServiceProvider.queryData(context.getUserId() + "/QueryReplay Query Data",
					routingContext, null, query);
			// A reported error is handled here and ends the method before the logged message is
			// read.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), this);
				return;
			}
			// The logged message is read back into a query object. The null branch below handles
			// the case where this yields nothing.
			Object loggedQuery = QueryReplyReplayQueryTask.getUnmarshalledQuery(result.getQuery());
			// Example: for title "Query Replay", id 42 and a query type T, the heading is "Query
			// Replay query 42 (T)".
			String heading = title + " query " + uniqueId + " (" + result.getQuery().getQueryType() + ")";
			// An unreadable message still gets a heading line, so the user sees which query
			// failed.
			if (loggedQuery == null) {
				Display.print(heading + ": its message cannot be read");
			} else {
				Display.reply(heading, loggedQuery);
			}
		} catch (RemoteCUAException e) {
			// A remote CUA failure goes to the error handler and is not rethrown to the caller.
			AtfcmErrorHandler.handleError(e, this);
		}
	}

	@Override
	public void queriesUnmarshalled(List<QrQueryAdapter> queries) {
		// Prints one line per listed query; an empty list prints nothing.
		for (QrQueryAdapter adapter : queries) {
			QRQuery logged = adapter.getQrQuery();
			// The logged time is printed as a UTC ISO-8601 instant. The line ends with the simple
			// class name of the read-back query, or "cannot be read" when that query is null.
			Display.print(title + ": query " + logged.getUniqueId() + " " + logged.getQueryType() + " at "
					+ Instant.ofEpochMilli(logged.getTime().getTime()) + ": "
					+ (adapter.getQuery() == null ? "cannot be read" : adapter.getQuery().getClass().getSimpleName()));
		}
	}

	@Override
	public void replyRetrieved(QrrReplyData reply, long uniqueId) {
		// The reply message starts on its own line after the heading.
		Display.print(title + ": reply of query " + uniqueId + ":\n" + reply.getMessage());
	}

	@Override
	public void setNewReleaseActivationDateTime(long dateTime) {
		// dateTime is read as epoch milliseconds; for example, 0 prints as 1970-01-01T00:00:00Z.
		Display.print(title + ": new release activation time " + Instant.ofEpochMilli(dateTime));
	}
}
