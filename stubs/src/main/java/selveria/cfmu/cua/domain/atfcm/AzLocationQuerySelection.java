/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AzLocationQuerySelection extends LocationQuerySelection {
	private String aerodromeSetId;

	public String getAerodromeSetId() {
		return aerodromeSetId;
	}

	public void setAerodromeSetId(String aerodromeSetId) {
		this.aerodromeSetId = aerodromeSetId;
	}
}
