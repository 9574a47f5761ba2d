/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class StdRt {
	private StdRouteId stdRouteId;
	private String varDescription;

	public StdRouteId getStdRouteId() {
		return stdRouteId;
	}

	public void setStdRouteId(StdRouteId stdRouteId) {
		this.stdRouteId = stdRouteId;
	}

	public String getVarDescription() {
		return varDescription;
	}

	public void setVarDescription(String varDescription) {
		this.varDescription = varDescription;
	}
}
