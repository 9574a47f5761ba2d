/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Query;

public class QrqReplyData extends Query {
	private long uniqueId;
	private boolean uniqueIdNull = true;

	public long getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(long uniqueId) {
		this.uniqueId = uniqueId;
		this.uniqueIdNull = false;
	}

	public boolean isUniqueIdNull() {
		return uniqueIdNull;
	}
}
