/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrModAdData extends Reply {
	private AdDataReplyUpdate[] periods;

	public AdDataReplyUpdate[] getPeriods() {
		return periods;
	}

	public void setPeriods(AdDataReplyUpdate[] periods) {
		this.periods = periods;
	}
}
