/*
 * Runs one traffic counts query against the CUA service and hands the answer to the responsible
 * controller. The constructor fills in the forecast-flight flag when the caller left it unset.
 * doExecute then picks a typed query wrapper from the runtime class of the query's selection and
 * calls the matching CuaServiceProvider method with the stored routing context, dataset type and
 * destination. It either displays the result or passes the error the result carries to
 * AtfcmErrorHandler. A RemoteCUAException goes to the same handler and ends the task with a
 * warning status, while any other throwable propagates out of doExecute.
 */
package selveria.cfmu.chmi.task.atfcm.traffic.trafficcounts;

import selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts.TrafficCountsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AdCountQuery;
import selveria.cfmu.cua.domain.atfcm.AoCountQuery;
import selveria.cfmu.cua.domain.atfcm.AsCountQuery;
import selveria.cfmu.cua.domain.atfcm.AzCountQuery;
import selveria.cfmu.cua.domain.atfcm.CountQuery;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAd;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAo;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAs;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAz;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralTv;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.SpCountQuery;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvCountQuery;

public class TrafficCountsQueryTask extends AbstractTask<TrafficCountsQueryControllerStub> {

    // parameters
    private final DbqCountGeneral          query;
    private final AtfcmServerDestination destination;
    private final RoutingContext      routingContext;
    private final DatasetType            datasetType;

    public TrafficCountsQueryTask(UsageContext context, DbqCountGeneral query, AtfcmServerDestination destination,
            RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Counts query");

        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

        // The default is written into the caller's query object itself, so the caller sees the
        // flag set after construction; an explicit Y or N from the caller is kept unchanged.
        if (query.getIncludeForecastFlights() == null) {
            // For example, destination PREDICT with no flag set gives Y, and any other destination
            // gives N.
            query.setIncludeForecastFlights(AtfcmServerDestination.PREDICT == destination ? StatusYesNo.Y : StatusYesNo.N);
        }
    }

    @Override
    public boolean canBeForgotten() {
        // Returns true for every instance, whatever the query or its state.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            // Only the runtime class of the selection decides which wrapper and which service
            // method are used; the six instanceof checks are tried in order and the first match
            // wins.
            CountQuery selection = query.getSelection();
            DbrCountGeneral result = null;

            // call the CUA according to the type of query
            if (selection instanceof AdCountQuery) {

                DbqCountGeneralAd cuaQuery = new DbqCountGeneralAd();
                // Each wrapper is given the same shared query as its delegate, so the parameters
                // built by the caller, including the forecast flag set in the constructor, travel
                // unchanged inside the typed request.
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsAerodrome(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);

            } else if (selection instanceof AoCountQuery) {

                DbqCountGeneralAo cuaQuery = new DbqCountGeneralAo();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsAircraftOperator(getContextualString(), routingContext,
                        datasetType, destination, cuaQuery);

            } else if (selection instanceof AsCountQuery) {

                DbqCountGeneralAs cuaQuery = new DbqCountGeneralAs();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsAirspace(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);

            } else if (selection instanceof AzCountQuery) {

                DbqCountGeneralAz cuaQuery = new DbqCountGeneralAz();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsAerodromeSet(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);

            } else if (selection instanceof SpCountQuery) {

                DbqCountGeneralSp cuaQuery = new DbqCountGeneralSp();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsPoint(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);

            } else if (selection instanceof TvCountQuery) {

                DbqCountGeneralTv cuaQuery = new DbqCountGeneralTv();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCountsTrafficVolume(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);
            }

            // display the content in the GUI
            if (result.getError() != null) {
                // A reply that carries an error is reported through the error handler and is not
                // displayed.
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                // After an error in the reply the status is set to finished success with no
                // argument, unlike the remote-exception path below, which sets a warning.
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }

        } catch (RemoteCUAException e) {
            // Only RemoteCUAException is caught here; any other throwable leaves doExecute through
            // its throws clause.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
