/*
 * Runs a suspended-flight list query for the tower view and hands the resulting DbrFlightGeneral
 * to the controller's displaySuspendedList. The constructor defaults the forecast-flights flag on
 * the passed query when it is null. doExecute chooses the aerodrome or aerodrome-set
 * suspended-list operation from the runtime type of the query's selection and wraps the same
 * DbqFlightGeneral as the delegate of the matching request. An error inside the response is
 * reported and ends the task with success status, whereas a RemoteCUAException is reported and
 * ends it with warning status.
 */
package selveria.cfmu.chmi.task.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture.TowerDepartureListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class SuspendedListQueryTask extends AbstractTask<TowerDepartureListQueryControllerStub> {

	private final DbqFlightGeneral query;
	private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;
    
	public SuspendedListQueryTask(final UsageContext context,
			final DbqFlightGeneral query, final AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "Tower Suspended List query");
		this.query = query;
		this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
		
		// Only a null flag is replaced, and the change lands on the caller's query object. For
		// example, PREDICT as destination yields Y, and every other destination yields N.
		if (query.getIncludeForecastFlights() == null)
			query.setIncludeForecastFlights(AtfcmServerDestination.PREDICT == destination ? StatusYesNo.Y : StatusYesNo.N);
	}

	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			final FlightQuery selection = query.getSelection();

			DbrFlightGeneral result = null;
			// AdFlightQuery maps to suspendedFlightListAerodrome and AzFlightQuery maps to
			// suspendedFlightListAerodromeSet. setDelegate lets both request types reuse the one
			// stored query.
			if (selection instanceof AdFlightQuery) {
				final DbqFlightGeneralSuspAd cuaQuery = new DbqFlightGeneralSuspAd();
				cuaQuery.setDelegate(query);
				result = CuaServiceProvider.suspendedFlightListAerodrome(getContextualString(),
													routingContext,
													datasetType,
													destination, cuaQuery);
			} else if (selection instanceof AzFlightQuery) {
				final DbqFlightGeneralSuspAz cuaQuery = new DbqFlightGeneralSuspAz();
				cuaQuery.setDelegate(query);
				result = CuaServiceProvider.suspendedFlightListAerodromeSet(getContextualString(),
								routingContext, datasetType,
								destination, cuaQuery);
			}
			// When the response holds an error, the list is not displayed; the error goes to
			// AtfcmErrorHandler instead.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				getResponsibleController().displaySuspendedList(result);
			}
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}

	}
}
