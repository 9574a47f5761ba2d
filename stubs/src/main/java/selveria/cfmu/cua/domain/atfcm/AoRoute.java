/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AoRoute {
	private String routeId;
	private String adepId;
	private String adesId;
	private String route;
	private int delay;

	public String getRouteId() {
		return routeId;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public String getAdepId() {
		return adepId;
	}

	public void setAdepId(String adepId) {
		this.adepId = adepId;
	}

	public String getAdesId() {
		return adesId;
	}

	public void setAdesId(String adesId) {
		this.adesId = adesId;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}
}
