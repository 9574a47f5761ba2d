/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqModAtcConfiguration extends Query {
	private ConfigurationValidityUpdate[] periods;

	public ConfigurationValidityUpdate[] getPeriods() {
		return periods;
	}

	public void setPeriods(ConfigurationValidityUpdate[] periods) {
		this.periods = periods;
	}
}
