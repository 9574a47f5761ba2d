/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrFlightGeneral extends Reply {
	private FlightGeneralResultset resultset;

	public FlightGeneralResultset getResultset() {
		return resultset;
	}

	public void setResultset(FlightGeneralResultset resultset) {
		this.resultset = resultset;
	}
}
