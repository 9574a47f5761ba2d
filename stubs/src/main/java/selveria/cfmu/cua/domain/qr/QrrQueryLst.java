/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

public class QrrQueryLst extends Reply {
	private QRQuery[] queries;

	public QRQuery[] getQueries() {
		return queries;
	}

	public void setQueries(QRQuery[] queries) {
		this.queries = queries;
	}
}
