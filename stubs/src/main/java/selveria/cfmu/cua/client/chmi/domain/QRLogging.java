/*
 * Stand-in for the CUA server's query/reply logging (not available here): keeps each query that
 * the backends answered, with its reply.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.qr.QRMarshaller;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QrqQueryData;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrqReplyData;
import selveria.cfmu.cua.domain.qr.QrrQueryData;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QrrReplyData;
import selveria.cfmu.cua.domain.qr.QueryType;
import selveria.cfmu.cua.domain.qr.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * The log is kept in a backend's store: the logged queries (kind "qrQueries", each with its type,
 * marshalled message, version and time) and their replies (kind "qrReplies", by the query's unique
 * id), those of earlier sessions included. Only the queries of a {@link QueryType} are logged. The
 * store also holds the activation time of the new data release ("newReleaseActivationDateTime").
 */
public class QRLogging {
	private etfms store;

	/**
	 * Keeps the log in the store of the given backend.
	 */
	public synchronized void keepIn(etfms backend) {
		store = backend;
	}

	synchronized void record(String type, Object query, Object reply) {
		if (!isQueryType(type)) {
			return;
		}
		List<QRQuery> queries = store.records("qrQueries");
		long uniqueId = 1;
		for (QRQuery logged : queries) {
			uniqueId = Math.max(uniqueId, logged.getUniqueId() + 1);
		}
		QRQuery logged = new QRQuery();
		logged.setUniqueId(uniqueId);
		logged.setQueryType(type);
		logged.setMessage(QRMarshaller.getInstance().marshall(query));
		logged.setVersion(Version.NEW.name());
		logged.setTime(new DateTime(System.currentTimeMillis()));
		queries.add(logged);
		QrrReplyData loggedReply = new QrrReplyData();
		loggedReply.setUniqueId(uniqueId);
		loggedReply.setMessage(QRMarshaller.getInstance().marshall(reply));
		store.<QrrReplyData>records("qrReplies").add(loggedReply);
	}

	private static boolean isQueryType(String type) {
		for (QueryType queryType : QueryType.values()) {
			if (queryType.name().equals(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the queries logged in the period of the query.
	 */
	public synchronized MethodResult<QrrQueryLst> queryQRQueries(QrqQueryLst query, Version version,
			RemoteClientContext context) throws RemoteCUAException {
		if (query.getQueryPeriod() == null || query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("A logged queries list query needs its query period");
		}
		List<QRQuery> queries = new ArrayList<QRQuery>();
		for (QRQuery logged : store.<QRQuery>records("qrQueries")) {
			if (FlightOperations.isInPeriod(logged.getTime(), query.getQueryPeriod())) {
				queries.add(StandIn.copy(logged));
			}
		}
		QrrQueryLst reply = new QrrQueryLst();
		reply.setQueries(queries.toArray(new QRQuery[0]));
		return new MethodResult<QrrQueryLst>(reply);
	}

	/**
	 * @return the logged query of the query's unique id.
	 */
	public synchronized MethodResult<QrrQueryData> getQRQuery(QrqQueryData query, RemoteClientContext context)
			throws RemoteCUAException {
		if (query.isUniqueIdNull()) {
			throw StandIn.invalidQuery("A query data query needs the unique id of a logged query");
		}
		QrrQueryData reply = new QrrQueryData();
		for (QRQuery logged : store.<QRQuery>records("qrQueries")) {
			if (logged.getUniqueId() == query.getUniqueId()) {
				reply.setQuery(StandIn.copy(logged));
				return new MethodResult<QrrQueryData>(reply);
			}
		}
		reply.setError(StandIn.unknown("logged query", String.valueOf(query.getUniqueId())));
		return new MethodResult<QrrQueryData>(reply);
	}

	/**
	 * @return the logged reply of the query of the query's unique id.
	 */
	public synchronized MethodResult<QrrReplyData> getQRReply(QrqReplyData query, RemoteClientContext context)
			throws RemoteCUAException {
		if (query.isUniqueIdNull()) {
			throw StandIn.invalidQuery("A reply data query needs the unique id of a logged query");
		}
		for (QrrReplyData logged : store.<QrrReplyData>records("qrReplies")) {
			if (logged.getUniqueId() == query.getUniqueId()) {
				return new MethodResult<QrrReplyData>(StandIn.copy(logged));
			}
		}
		QrrReplyData reply = new QrrReplyData();
		reply.setError(StandIn.unknown("logged query", String.valueOf(query.getUniqueId())));
		return new MethodResult<QrrReplyData>(reply);
	}

	/**
	 * @return the activation time of the new data release, null when the store holds none.
	 */
	public synchronized MethodResult<Long> getNewReleaseActivationDateTime(RemoteClientContext context)
			throws RemoteCUAException {
		return new MethodResult<Long>(store.<Long>value("newReleaseActivationDateTime"));
	}
}
