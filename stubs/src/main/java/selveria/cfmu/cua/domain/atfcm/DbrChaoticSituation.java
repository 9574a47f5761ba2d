/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrChaoticSituation extends Reply {
	private FieldDataSet[] flights;

	public FieldDataSet[] getFlights() {
		return flights;
	}

	public void setFlights(FieldDataSet[] flights) {
		this.flights = flights;
	}
}
