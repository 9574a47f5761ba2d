/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class PointProfileElement {
	private String pointId;
	private PointProfileElementType pointType;
	private String airRoute;
	private DateTime timeOver;
	private int flightLevel;
	private int coveredDistance;
	private boolean coveredDistanceNull = true;
	private StatusYesNo visibility;

	public String getPointId() {
		return pointId;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public PointProfileElementType getPointType() {
		return pointType;
	}

	public void setPointType(PointProfileElementType pointType) {
		this.pointType = pointType;
	}

	public String getAirRoute() {
		return airRoute;
	}

	public void setAirRoute(String airRoute) {
		this.airRoute = airRoute;
	}

	public DateTime getTimeOver() {
		return timeOver;
	}

	public void setTimeOver(DateTime timeOver) {
		this.timeOver = timeOver;
	}

	public int getFlightLevel() {
		return flightLevel;
	}

	public void setFlightLevel(int flightLevel) {
		this.flightLevel = flightLevel;
	}

	public int getCoveredDistance() {
		return coveredDistance;
	}

	public void setCoveredDistance(int coveredDistance) {
		this.coveredDistance = coveredDistance;
		this.coveredDistanceNull = false;
	}

	public boolean isCoveredDistanceNull() {
		return coveredDistanceNull;
	}

	public StatusYesNo getVisibility() {
		return visibility;
	}

	public void setVisibility(StatusYesNo visibility) {
		this.visibility = visibility;
	}
}
