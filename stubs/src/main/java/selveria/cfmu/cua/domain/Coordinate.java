/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain;

public class Coordinate {
	private Latitude lat;
	private Longitude lon;

	public Latitude getLat() {
		return lat;
	}

	public void setLat(Latitude lat) {
		this.lat = lat;
	}

	public Longitude getLon() {
		return lon;
	}

	public void setLon(Longitude lon) {
		this.lon = lon;
	}
}
