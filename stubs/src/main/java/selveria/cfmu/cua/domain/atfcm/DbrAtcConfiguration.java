/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrAtcConfiguration extends Reply {
	private SelectedConfiguration[] selectedConfigurations;

	public SelectedConfiguration[] getSelectedConfigurations() {
		return selectedConfigurations;
	}

	public void setSelectedConfigurations(SelectedConfiguration[] selectedConfigurations) {
		this.selectedConfigurations = selectedConfigurations;
	}
}
