/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class StdRouteId {
	private StandardRouteId standardRouteId;
	private StdRouteType routeType;

	public StandardRouteId getStandardRouteId() {
		return standardRouteId;
	}

	public void setStandardRouteId(StandardRouteId standardRouteId) {
		this.standardRouteId = standardRouteId;
	}

	public StdRouteType getRouteType() {
		return routeType;
	}

	public void setRouteType(StdRouteType routeType) {
		this.routeType = routeType;
	}
}
