package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import selveria.cfmu.cua.domain.atfcm.CommonPointProfile;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.PointProfileElement;
import selveria.cfmu.cua.domain.atfcm.PointProfileElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the CUA point profiles of a flight into its {@link FlightPointProfile}: the points of each
 * model, grouped by the air route on which the flight reaches them.
 */
public final class PointProfileCuaModelAdapter {
	/**
	 * The kind of a point of a point profile.
	 */
	public enum ElementType {
		Aerodrome, Point, GeoPoint, SplitPoint, PercentageShort
	}

	private static final String DIRECT = "DCT";

	private PointProfileCuaModelAdapter() {
	}

	public static FlightPointProfile getFlightPointProfile(FieldDataSet flight) {
		return new FlightPointProfile(flight.isRequestedFlNull() ? 0 : flight.getRequestedFl(),
				getElements(flight.getCommonFtfmPtProfile()), flight.getFtfmRequestedFLList(),
				getElements(flight.getCommonRtfmPtProfile()), flight.getRtfmRequestedFLList(),
				getElements(flight.getCommonCtfmPtProfile()), flight.getCtfmRequestedFLList());
	}

	/**
	 * @return the points of the profile grouped by air route, null when there is no profile
	 */
	private static List<FlightPointProfileElement> getElements(CommonPointProfile profile) {
		if (profile == null || profile.getPointProfileElements() == null) {
			return null;
		}
		List<FlightPointProfileElement> elements = new ArrayList<FlightPointProfileElement>();
		FlightPointProfileElement element = null;
		for (PointProfileElement point : profile.getPointProfileElements()) {
			String airRoute = point.getAirRoute() == null ? DIRECT : point.getAirRoute();
			if (element == null || !element.getAirRoute().equals(airRoute)) {
				element = new FlightPointProfileElement(airRoute);
				elements.add(element);
			}
			element.getFlightPointProfilePointDataList().add(new FlightPointProfilePointData(point.getPointId(),
					getElementType(point.getPointType()), point.getTimeOver(), point.getFlightLevel(),
					point.getVisibility(), point.isCoveredDistanceNull() ? null : point.getCoveredDistance()));
		}
		return elements;
	}

	private static ElementType getElementType(PointProfileElementType type) {
		if (type == null) {
			return ElementType.Point;
		}
		switch (type) {
			case AERODROME:
				return ElementType.Aerodrome;
			case GEO_POINT:
				return ElementType.GeoPoint;
			case SPLIT_POINT:
				return ElementType.SplitPoint;
			case RELATIVE_DISTANCE:
				return ElementType.PercentageShort;
			default:
				return ElementType.Point;
		}
	}
}
