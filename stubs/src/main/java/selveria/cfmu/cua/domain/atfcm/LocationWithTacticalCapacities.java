/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class LocationWithTacticalCapacities {
	private LocationQuerySelection selection;
	private CapacityUpdate[] capacities;

	public LocationQuerySelection getSelection() {
		return selection;
	}

	public void setSelection(LocationQuerySelection selection) {
		this.selection = selection;
	}

	public CapacityUpdate[] getCapacities() {
		return capacities;
	}

	public void setCapacities(CapacityUpdate[] capacities) {
		this.capacities = capacities;
	}
}
