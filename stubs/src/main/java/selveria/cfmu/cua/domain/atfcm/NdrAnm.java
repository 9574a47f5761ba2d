/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdrAnm extends Reply {
	private AnmMessage anm;

	public AnmMessage getAnm() {
		return anm;
	}

	public void setAnm(AnmMessage anm) {
		this.anm = anm;
	}
}
