/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdrAim extends Reply {
	private AimMessage aim;

	public AimMessage getAim() {
		return aim;
	}

	public void setAim(AimMessage aim) {
		this.aim = aim;
	}
}
