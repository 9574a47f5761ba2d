/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqChaoticSituation extends Query {
	private SwapKind swapKind;
	private String aircraftId;
	private String adepId;
	private String otherAircraftId;
	private String otherAdepId;

	public SwapKind getSwapKind() {
		return swapKind;
	}

	public void setSwapKind(SwapKind swapKind) {
		this.swapKind = swapKind;
	}

	public String getAircraftId() {
		return aircraftId;
	}

	public void setAircraftId(String aircraftId) {
		this.aircraftId = aircraftId;
	}

	public String getAdepId() {
		return adepId;
	}

	public void setAdepId(String adepId) {
		this.adepId = adepId;
	}

	public String getOtherAircraftId() {
		return otherAircraftId;
	}

	public void setOtherAircraftId(String otherAircraftId) {
		this.otherAircraftId = otherAircraftId;
	}

	public String getOtherAdepId() {
		return otherAdepId;
	}

	public void setOtherAdepId(String otherAdepId) {
		this.otherAdepId = otherAdepId;
	}
}
