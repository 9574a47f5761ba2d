/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class CommonPointProfile {
	private PointProfileElement[] pointProfileElements;

	public PointProfileElement[] getPointProfileElements() {
		return pointProfileElements;
	}

	public void setPointProfileElements(PointProfileElement[] pointProfileElements) {
		this.pointProfileElements = pointProfileElements;
	}
}
