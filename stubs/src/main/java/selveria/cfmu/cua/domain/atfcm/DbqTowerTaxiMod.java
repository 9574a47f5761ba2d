/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqTowerTaxiMod extends Query {
	private String aircraftId;
	private String adepId;
	private int taxiTime;
	private boolean taxiTimeNull = true;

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

	public int getTaxiTime() {
		return taxiTime;
	}

	public void setTaxiTime(int taxiTime) {
		this.taxiTime = taxiTime;
		this.taxiTimeNull = false;
	}

	public boolean isTaxiTimeNull() {
		return taxiTimeNull;
	}
}
