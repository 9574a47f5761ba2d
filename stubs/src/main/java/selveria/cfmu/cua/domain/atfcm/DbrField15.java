/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrField15 extends Reply {
	private Field15 field15;

	public Field15 getField15() {
		return field15;
	}

	public void setField15(Field15 field15) {
		this.field15 = field15;
	}
}
