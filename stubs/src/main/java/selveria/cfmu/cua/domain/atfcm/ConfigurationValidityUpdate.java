/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class ConfigurationValidityUpdate {
	private String airspaceId;
	private String configurationId;
	private DateTime wefTime;
	private DateTime untTime;

	public String getAirspaceId() {
		return airspaceId;
	}

	public void setAirspaceId(String airspaceId) {
		this.airspaceId = airspaceId;
	}

	public String getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(String configurationId) {
		this.configurationId = configurationId;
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
}
