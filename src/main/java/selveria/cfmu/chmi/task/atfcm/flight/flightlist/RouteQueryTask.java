/*
 * Looks up a flight's route through the shared route query task, using the given extra-info
 * request and server settings. This subclass only decides where the route text goes, which is the
 * flight-list controller's updateRoute.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractRouteQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;

public class RouteQueryTask extends AbstractRouteQueryTask<FlightListQueryControllerStub> {

    public RouteQueryTask(UsageContext context, DbqExtraInfo dbqExtraInfo, AtfcmServerDestination destination,
            RoutingContext routingContext, DatasetType datasetType) {
        super(context, dbqExtraInfo, destination, routingContext, datasetType);
    }

    @Override
    protected void updateRoute(String route) {
        getResponsibleController().updateRoute(route);
    }
}
