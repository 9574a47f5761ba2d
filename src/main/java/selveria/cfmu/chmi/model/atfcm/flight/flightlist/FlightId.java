package selveria.cfmu.chmi.model.atfcm.flight.flightlist;

import selveria.cfmu.cua.domain.DateTime;

/**
 * The identification of a flight in the flight screens: its aircraft id, its aerodrome of departure
 * and its off-block date and time.
 */
public class FlightId {
	private final String arcid;
	private final String adep;
	private final DateTime iobdt;

	public FlightId(String arcid, String adep, DateTime iobdt) {
		this.arcid = arcid;
		this.adep = adep;
		this.iobdt = iobdt;
	}

	public String getArcid() {
		return arcid;
	}

	public String getAdep() {
		return adep;
	}

	public DateTime getIobdt() {
		return iobdt;
	}
}
