/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrCalculateOpticon extends Reply {
	private ConfigurationValidityUpdate[] choices;

	public ConfigurationValidityUpdate[] getChoices() {
		return choices;
	}

	public void setChoices(ConfigurationValidityUpdate[] choices) {
		this.choices = choices;
	}
}
