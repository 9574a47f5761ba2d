/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbaSlotProposalRejection extends Reply {
	private FieldDataSet flight;

	public FieldDataSet getFlight() {
		return flight;
	}

	public void setFlight(FieldDataSet flight) {
		this.flight = flight;
	}
}
