package selveria.cfmu.chmi.controller.atfcm.traffic.departureandregdelays;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The controller of the departure and regulation delays screen: it shows the delays of the departures
 * of an aerodrome or of the flights of a regulation.
 */
public interface DepartureAndRegDelaysQueryControllerStub extends AtfcmQueryControllerStub<Reply, Query> {
}
