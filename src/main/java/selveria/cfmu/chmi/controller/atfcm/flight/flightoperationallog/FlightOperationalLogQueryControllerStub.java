package selveria.cfmu.chmi.controller.atfcm.flight.flightoperationallog;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;

/**
 * The controller of the flight operational log screen.
 */
public interface FlightOperationalLogQueryControllerStub
		extends AtfcmQueryControllerStub<DbrFlightOplog, DbqFlightOplog> {
}
