/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

public class QrrQueryData extends Reply {
	private QRQuery query;

	public QRQuery getQuery() {
		return query;
	}

	public void setQuery(QRQuery query) {
		this.query = query;
	}
}
