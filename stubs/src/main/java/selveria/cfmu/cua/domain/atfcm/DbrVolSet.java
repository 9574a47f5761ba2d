/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrVolSet extends Reply {
	private SelectedTV[] selectedTVs;

	public SelectedTV[] getSelectedTVs() {
		return selectedTVs;
	}

	public void setSelectedTVs(SelectedTV[] selectedTVs) {
		this.selectedTVs = selectedTVs;
	}
}
