package selveria.cfmu.chmi.controller.atfcm.flight.flightalternateroutes;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;

/**
 * The controller of the flight alternate routes screen: a flight and the routes that it may take
 * instead of its own.
 */
public interface FlightAlternateRoutesQueryControllerStub
		extends AtfcmQueryControllerStub<DbrFlightGeneral, DbqFlightGeneral> {
	/**
	 * Shows the alternate routes generated for the flight of the query (null after an error).
	 */
	void setAlternateRoutes(DbrAoReroute routes);

	void routesGenerated(DbrAoReroute routes);

	/**
	 * Shows the outcome of a reroute tried or applied with the given query.
	 */
	void rerouteProcessed(DbrAoReroute result, DbqAoReroute query);
}
