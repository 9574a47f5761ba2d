/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

public class RestrictionProfileElement {
	private String restrictionid;
	private RestrictionEvent event;
	private DateTime timeOver;
	private Latitude latitude;
	private Longitude longitude;
	private int fl;

	public String getRestrictionid() {
		return restrictionid;
	}

	public void setRestrictionid(String restrictionid) {
		this.restrictionid = restrictionid;
	}

	public RestrictionEvent getEvent() {
		return event;
	}

	public void setEvent(RestrictionEvent event) {
		this.event = event;
	}

	public DateTime getTimeOver() {
		return timeOver;
	}

	public void setTimeOver(DateTime timeOver) {
		this.timeOver = timeOver;
	}

	public Latitude getLatitude() {
		return latitude;
	}

	public void setLatitude(Latitude latitude) {
		this.latitude = latitude;
	}

	public Longitude getLongitude() {
		return longitude;
	}

	public void setLongitude(Longitude longitude) {
		this.longitude = longitude;
	}

	public int getFl() {
		return fl;
	}

	public void setFl(int fl) {
		this.fl = fl;
	}
}
