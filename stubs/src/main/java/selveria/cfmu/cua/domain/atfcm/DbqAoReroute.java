/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqAoReroute extends Query {
	private int maxDelay;
	private boolean maxDelayNull = true;
	private AoRerouteReferenceFlight forFlight;
	private String route;

	public int getMaxDelay() {
		return maxDelay;
	}

	public void setMaxDelay(int maxDelay) {
		this.maxDelay = maxDelay;
		this.maxDelayNull = false;
	}

	public boolean isMaxDelayNull() {
		return maxDelayNull;
	}

	public AoRerouteReferenceFlight getForFlight() {
		return forFlight;
	}

	public void setForFlight(AoRerouteReferenceFlight forFlight) {
		this.forFlight = forFlight;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}
}
