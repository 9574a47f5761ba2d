/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrSr extends Reply {
	private StdRt[] routes;

	public StdRt[] getRoutes() {
		return routes;
	}

	public void setRoutes(StdRt[] routes) {
		this.routes = routes;
	}
}
