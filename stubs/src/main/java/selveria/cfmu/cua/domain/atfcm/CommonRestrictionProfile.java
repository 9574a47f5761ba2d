/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class CommonRestrictionProfile {
	private RestrictionProfileElement[] restrictionProfileElements;

	public RestrictionProfileElement[] getRestrictionProfileElements() {
		return restrictionProfileElements;
	}

	public void setRestrictionProfileElements(RestrictionProfileElement[] restrictionProfileElements) {
		this.restrictionProfileElements = restrictionProfileElements;
	}
}
