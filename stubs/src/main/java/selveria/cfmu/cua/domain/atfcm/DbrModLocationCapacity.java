/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrModLocationCapacity extends Reply {
	private LocationWithTacticalCapacities[] locationsWithTacticalCapacities;

	public LocationWithTacticalCapacities[] getLocationsWithTacticalCapacities() {
		return locationsWithTacticalCapacities;
	}

	public void setLocationsWithTacticalCapacities(LocationWithTacticalCapacities[] locationsWithTacticalCapacities) {
		this.locationsWithTacticalCapacities = locationsWithTacticalCapacities;
	}
}
