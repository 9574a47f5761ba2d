/*
 * Stand-in for the CUA server's query/reply logging (not available here): keeps each query that
 * the backends answered, with its reply.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;
import selveria.cfmu.cua.domain.qr.QrqQueryData;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrqReplyData;
import selveria.cfmu.cua.domain.qr.QrrQueryData;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QrrReplyData;
import selveria.cfmu.cua.domain.qr.Version;

import java.util.ArrayList;
import java.util.List;

public class QRLogging
{
	/**
	 * One logged query and its reply.
	 */
	static class Entry
	{
		final String type;
		final Object query;
		final Object reply;
		final long time = System.currentTimeMillis();

		Entry(String type, Object query, Object reply)
		{
			this.type = type;
			this.query = query;
			this.reply = reply;
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();

	synchronized void record(String type, Object query, Object reply)
	{
		entries.add(new Entry(type, query, reply));
	}

	public MethodResult<QrrQueryLst> queryQRQueries(QrqQueryLst query, Version version, RemoteClientContext context)
			throws RemoteCUAException
	{
		throw StandIn.notServed("queryQRQueries");
	}

	public MethodResult<QrrQueryData> getQRQuery(QrqQueryData query, RemoteClientContext context)
			throws RemoteCUAException
	{
		throw StandIn.notServed("getQRQuery");
	}

	public MethodResult<QrrReplyData> getQRReply(QrqReplyData query, RemoteClientContext context)
			throws RemoteCUAException
	{
		throw StandIn.notServed("getQRReply");
	}

	public MethodResult<Long> getNewReleaseActivationDateTime(RemoteClientContext context) throws RemoteCUAException
	{
		throw StandIn.notServed("getNewReleaseActivationDateTime");
	}
}
