/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AoRerouteReferenceFlight {
	private FlightId flightIdentifier;
	private IFPSError[] referenceFlightPlanIFPSErrors;

	public FlightId getFlightIdentifier() {
		return flightIdentifier;
	}

	public void setFlightIdentifier(FlightId flightIdentifier) {
		this.flightIdentifier = flightIdentifier;
	}

	public IFPSError[] getReferenceFlightPlanIFPSErrors() {
		return referenceFlightPlanIFPSErrors;
	}

	public void setReferenceFlightPlanIFPSErrors(IFPSError[] referenceFlightPlanIFPSErrors) {
		this.referenceFlightPlanIFPSErrors = referenceFlightPlanIFPSErrors;
	}
}
