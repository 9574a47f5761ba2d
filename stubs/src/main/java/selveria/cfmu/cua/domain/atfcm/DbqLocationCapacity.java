/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

public class DbqLocationCapacity extends Query {
	private LocationQuerySelection[] locations;
	private Date date;

	public LocationQuerySelection[] getLocations() {
		return locations;
	}

	public void setLocations(LocationQuerySelection[] locations) {
		this.locations = locations;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
