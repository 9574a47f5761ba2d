package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import selveria.cfmu.chmi.model.atfcm.flight.flightdata.PointProfileCuaModelAdapter.ElementType;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * A point of a flight's point profile: its id (a published id, a 15 character latitude and longitude,
 * or the percentage of its segment for a relative distance point), the time and level at which the
 * flight flies over it, and the distance flown until there.
 */
public class FlightPointProfilePointData {
	private String pointId;

	private final ElementType elementType;

	private final DateTime flyingTime;

	private final int flightLevel;

	private final StatusYesNo visibility;

	private final Integer coveredDistance;

	public FlightPointProfilePointData(String pointId, ElementType elementType, DateTime flyingTime, int flightLevel,
			StatusYesNo visibility, Integer coveredDistance) {
		this.pointId = pointId;
		this.elementType = elementType;
		this.flyingTime = flyingTime;
		this.flightLevel = flightLevel;
		this.visibility = visibility;
		this.coveredDistance = coveredDistance;
	}

	public String getPointId() {
		return pointId;
	}

	/**
	 * Replaces the id, once the position of a relative distance point is known.
	 */
	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public ElementType getElementType() {
		return elementType;
	}

	public DateTime getFlyingTime() {
		return flyingTime;
	}

	public int getFlightLevel() {
		return flightLevel;
	}

	public StatusYesNo getVisibility() {
		return visibility;
	}

	/**
	 * @return the distance flown (NM) when over the point, null when unknown
	 */
	public Integer getCoveredDistance() {
		return coveredDistance;
	}
}
