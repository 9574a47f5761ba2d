/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrRerouteMonitoring extends Reply {
	private Rerouting[] reroutings;

	public Rerouting[] getReroutings() {
		return reroutings;
	}

	public void setReroutings(Rerouting[] reroutings) {
		this.reroutings = reroutings;
	}
}
