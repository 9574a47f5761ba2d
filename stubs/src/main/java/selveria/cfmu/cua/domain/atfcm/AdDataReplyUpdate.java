/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AdDataReplyUpdate {
	private String aerodromeId;
	private DateTime wefTime;
	private DateTime untTime;
	private int taxiTime;
	private boolean taxiTimeNull = true;
	private String runway;

	public String getAerodromeId() {
		return aerodromeId;
	}

	public void setAerodromeId(String aerodromeId) {
		this.aerodromeId = aerodromeId;
	}

	public DateTime getWefTime() {
		return wefTime;
	}

	public void setWefTime(DateTime wefTime) {
		this.wefTime = wefTime;
	}

	public DateTime getUntTime() {
		return untTime;
	}

	public void setUntTime(DateTime untTime) {
		this.untTime = untTime;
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

	public String getRunway() {
		return runway;
	}

	public void setRunway(String runway) {
		this.runway = runway;
	}
}
