package selveria.cfmu.chmi.controller.atfcm.flight.arcidlist;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the aircraft id (ARCID) list screen: the flights of an aircraft id.
 */
public interface ArcidListQueryControllerStub extends AtfcmQueryControllerStub<DbrFlightGeneral, DbqFlightGeneral>,
		UIControllerStub {
	/**
	 * Shows the data of the flights asked for (null after an error), with the server's limit of flights
	 * (-2 when it gives none) and whether the request exceeded it.
	 */
	void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit);

	void updateRoute(String route);

	/**
	 * Shows the tolerance window of a flight (an empty one when the server gave none), with a message
	 * about it (null when there is none).
	 */
	void updateToleranceWindow(DepartureTolerance tolerance, String message);
}
