/*
 * Holds the airspaces a flight crosses for each of the FTFM, RTFM and CTFM models, each list fixed
 * at construction and returned as the very object that was passed in, so a caller that changes a
 * returned list changes this profile too.
 */
package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import java.util.List;

/**
 * The airspaces that a flight crosses, one list a model (FTFM, RTFM, CTFM; null when the flight has none).
 */
public class AirspacePointProfile {
	private final List<AirspacePointProfileElement> ftfmAirspacePointProfileElements;

	private final List<AirspacePointProfileElement> rtfmAirspacePointProfileElements;

	private final List<AirspacePointProfileElement> ctfmAirspacePointProfileElements;

	/**
	 * Arguments go in FTFM, RTFM, CTFM order, and all three share one type, so a swapped pair
	 * still compiles without warning.
	 */
	public AirspacePointProfile(List<AirspacePointProfileElement> ftfmAirspacePointProfileElements,
			List<AirspacePointProfileElement> rtfmAirspacePointProfileElements,
			List<AirspacePointProfileElement> ctfmAirspacePointProfileElements) {
		this.ftfmAirspacePointProfileElements = ftfmAirspacePointProfileElements;
		this.rtfmAirspacePointProfileElements = rtfmAirspacePointProfileElements;
		this.ctfmAirspacePointProfileElements = ctfmAirspacePointProfileElements;
	}

	public List<AirspacePointProfileElement> getFtfmAirspacePointProfileElements() {
		return ftfmAirspacePointProfileElements;
	}

	public List<AirspacePointProfileElement> getRtfmAirspacePointProfileElements() {
		return rtfmAirspacePointProfileElements;
	}

	public List<AirspacePointProfileElement> getCtfmAirspacePointProfileElements() {
		return ctfmAirspacePointProfileElements;
	}
}
