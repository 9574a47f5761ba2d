/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrAoReroute extends Reply {
	private AoRoute[] routes;
	private IFPSError[] ifpsErrors;

	public AoRoute[] getRoutes() {
		return routes;
	}

	public void setRoutes(AoRoute[] routes) {
		this.routes = routes;
	}

	public IFPSError[] getIfpsErrors() {
		return ifpsErrors;
	}

	public void setIfpsErrors(IFPSError[] ifpsErrors) {
		this.ifpsErrors = ifpsErrors;
	}
}
