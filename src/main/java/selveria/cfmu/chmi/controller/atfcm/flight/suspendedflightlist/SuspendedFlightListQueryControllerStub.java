package selveria.cfmu.chmi.controller.atfcm.flight.suspendedflightlist;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the suspended flight list screen.
 */
public interface SuspendedFlightListQueryControllerStub
		extends AtfcmQueryControllerStub<DbrFlightGeneral, DbqFlightGeneral> {
	/**
	 * Shows the data of the flights asked for (null after an error), with the server's limit of flights
	 * (-2 when it gives none) and whether the request exceeded it.
	 */
	void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit);
}
