/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrFlightProfileData extends Reply {
	private FlightProfileData[] profiles;
	private int limit;
	private boolean limitNull = true;
	private boolean limitExceeded;
	private boolean limitExceededNull = true;

	public FlightProfileData[] getProfiles() {
		return profiles;
	}

	public void setProfiles(FlightProfileData[] profiles) {
		this.profiles = profiles;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
		this.limitNull = false;
	}

	public boolean isLimitNull() {
		return limitNull;
	}

	public boolean getLimitExceeded() {
		return limitExceeded;
	}

	public void setLimitExceeded(boolean limitExceeded) {
		this.limitExceeded = limitExceeded;
		this.limitExceededNull = false;
	}

	public boolean isLimitExceededNull() {
		return limitExceededNull;
	}
}
