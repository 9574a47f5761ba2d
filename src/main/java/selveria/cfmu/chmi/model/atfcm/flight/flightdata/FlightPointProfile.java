/*
 * Holds a flight's requested flight level plus, for each of the FTFM, RTFM and CTFM models, its
 * point profile grouped by air route and its requested flight levels. PointProfileCuaModelAdapter
 * fills every field once through the constructor, and the getters hand back the stored lists and
 * arrays themselves, not copies.
 */
package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import selveria.cfmu.cua.domain.atfcm.RequestedFl;

import java.util.List;

/**
 * The point profiles of a flight, one a model (FTFM filed, RTFM regulated, CTFM current; null when the
 * flight has none), with the requested flight levels of each and the flight's requested flight level.
 */
public class FlightPointProfile {
	/**
	 * PointProfileCuaModelAdapter passes 0 here when the flight's requested level is null, so a 0
	 * may mean no requested level was given.
	 */
	private final int requestedFl;

	private final List<FlightPointProfileElement> ftfmFlightPointProfileElements;

	private final RequestedFl[] ftfmRequestedFl;

	private final List<FlightPointProfileElement> rtfmFlightPointProfileElements;

	private final RequestedFl[] rtfmRequestedFl;

	private final List<FlightPointProfileElement> ctfmFlightPointProfileElements;

	private final RequestedFl[] ctfmRequestedFl;

	/**
	 * Parameters alternate a model's elements and then its requested levels, in FTFM, RTFM, CTFM
	 * order; the lists share one type and the arrays another, so a swapped pair still compiles.
	 */
	public FlightPointProfile(int requestedFl, List<FlightPointProfileElement> ftfmFlightPointProfileElements,
			RequestedFl[] ftfmRequestedFl, List<FlightPointProfileElement> rtfmFlightPointProfileElements,
			RequestedFl[] rtfmRequestedFl, List<FlightPointProfileElement> ctfmFlightPointProfileElements,
			RequestedFl[] ctfmRequestedFl) {
		this.requestedFl = requestedFl;
		this.ftfmFlightPointProfileElements = ftfmFlightPointProfileElements;
		this.ftfmRequestedFl = ftfmRequestedFl;
		this.rtfmFlightPointProfileElements = rtfmFlightPointProfileElements;
		this.rtfmRequestedFl = rtfmRequestedFl;
		this.ctfmFlightPointProfileElements = ctfmFlightPointProfileElements;
		this.ctfmRequestedFl = ctfmRequestedFl;
	}

	public int getRequestedFl() {
		return requestedFl;
	}

	public List<FlightPointProfileElement> getFtfmFlightPointProfileElements() {
		return ftfmFlightPointProfileElements;
	}

	public RequestedFl[] getFtfmRequestedFl() {
		return ftfmRequestedFl;
	}

	public List<FlightPointProfileElement> getRtfmFlightPointProfileElements() {
		return rtfmFlightPointProfileElements;
	}

	public RequestedFl[] getRtfmRequestedFl() {
		return rtfmRequestedFl;
	}

	public List<FlightPointProfileElement> getCtfmFlightPointProfileElements() {
		return ctfmFlightPointProfileElements;
	}

	public RequestedFl[] getCtfmRequestedFl() {
		return ctfmRequestedFl;
	}
}
