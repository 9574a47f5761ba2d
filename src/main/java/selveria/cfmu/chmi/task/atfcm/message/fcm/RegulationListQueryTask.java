/*
 * Asks the CUA service for the regulations that apply to one flight and shows them in the
 * controller. doExecute builds a general flight query from the stored FcmCasaParameters and wraps
 * it in a regulation-list request. It sends that request through CuaServiceProvider.fcmRegulation
 * and then handles the reply: an error goes to CasaErrorHandler with a success status, and a
 * thrown RemoteCUAException ends with a warning. A clean reply is displayed only when its first
 * flight carries at least one regulation.
 */
package selveria.cfmu.chmi.task.atfcm.message.fcm;

import selveria.cfmu.chmi.controller.atfcm.message.fcm.FlightConfirmationCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.message.fcm.FcmCasaParameters;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.chmi.util.StringUtil;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralRegLst;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldId;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

import java.util.Arrays;
import java.util.List;

public class RegulationListQueryTask extends
		AbstractTask<FlightConfirmationCasaQueryControllerStub>{
	
	/**
	 * Projection put on every query built here, so the service is asked for just the
	 * regulations-list field.
	 */
	public static final FieldId[] FCM_PROJECTION_FIELDS = {FieldId.REGULATIONS_LIST};
	
	private final AtfcmServerDestination destination;
	private final FcmCasaParameters parameters;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public RegulationListQueryTask(UsageContext context, AtfcmServerDestination destination,
			FcmCasaParameters parameters, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "Regulation List Query");
		this.destination = destination;
		this.parameters = parameters;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			// call the CUA
			DbqFlightGeneralRegLst cuaQuery = new DbqFlightGeneralRegLst();
			// The regulation-list request carries no criteria of its own; it wraps the general
			// flight query from createDefaultQuery as its delegate.
			cuaQuery.setDelegate(createDefaultQuery());
			DbrFlightGeneral result = CuaServiceProvider.fcmRegulation(getContextualString(), routingContext, datasetType, destination, cuaQuery);
			if (result.getError() != null) {
				// handle error
				CasaErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				// If the reply has no flights, or its first flight has no regulations, nothing is
				// displayed and no status is set here.
				if (containsRegulations(result)) {
					// display the result
					List<RegulationLocation> regulations = Arrays.asList(result.getResultset().getFlights()[0].getRegulationList());
					getResponsibleController().displayResult(regulations);
				}
			}
		} catch (RemoteCUAException e) {
			CasaErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
	
	/**
	 * Builds the selection from the stored parameters: the flight date, aircraft id, optional ADEP
	 * and optional time, limited to the regulations projection.
	 */
	private DbqFlightGeneral createDefaultQuery() {
		DbqFlightGeneral flightQuery = new DbqFlightGeneral();
		// Forecast flights are requested only for the PREDICT destination; every other destination
		// sends N.
		flightQuery.setIncludeForecastFlights(destination == AtfcmServerDestination.PREDICT ? StatusYesNo.Y : StatusYesNo.N);
		// An empty array, not null, so no aircraft operator ids are sent.
		flightQuery.setAoIds(new String[0]);
		QueryPeriod period = new QueryPeriod();
		period.setDate(DateHelper.createDate(parameters.getIobtd()));
		// Both period bounds are built from the same value 0L; the day itself comes from the IOBTD
		// date set above.
		period.setWefTime(DateHelper.createTimeHHMM(0L));
		period.setUntTime(DateHelper.createTimeHHMM(0L));
		flightQuery.setQueryPeriod(period);
		flightQuery.setQuery(parameters.getCountOption());
		AcFlightQuery flightQueryData = new AcFlightQuery();

		// identification	
		flightQueryData.setAircraftId(parameters.getArcid());
		// ADEP is sent trimmed and only when it has non-blank content; a blank or whitespace value
		// leaves the field unset.
		if( StringUtil.isNotBlank(parameters.getAdep())) {
			// only if not blank
			flightQueryData.setAdepId(parameters.getAdep().trim());
		}
		// The HHMM time is set only when an IOBTD is present; otherwise the selection has no time.
		if (parameters.getIobtd() != null) {
			flightQueryData.setTime(DateHelper.createTimeHHMM(parameters.getIobtd()));
		}
		
		flightQueryData.setUseQueryPeriod(StatusYesNo.Y);
		flightQuery.setSelection(flightQueryData);

		flightQuery.setFlightQueryFields(FCM_PROJECTION_FIELDS);
		return flightQuery;
	}
	
	/**
	 * Each && stops at the first missing level. For example, a result set with an empty flights
	 * array returns false at the length test, before index 0 is read.
	 */
	private static boolean containsRegulations(DbrFlightGeneral result) {
		return result.getResultset() != null && 
				result.getResultset().getFlights() != null &&
				result.getResultset().getFlights().length > 0 &&
				result.getResultset().getFlights()[0].getRegulationList() != null &&
				result.getResultset().getFlights()[0].getRegulationList().length > 0;
	}
}
