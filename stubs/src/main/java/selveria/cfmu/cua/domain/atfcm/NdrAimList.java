/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdrAimList extends Reply {
	private AimMessage[] aims;

	public AimMessage[] getAims() {
		return aims;
	}

	public void setAims(AimMessage[] aims) {
		this.aims = aims;
	}
}
