package selveria.cfmu.chmi.controller.atfcm.environment.routecatalog;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.DbrSr;

/**
 * The controller of the route catalog screen.
 */
public interface RouteCatalogQueryControllerStub extends AtfcmQueryControllerStub<DbrSr, DbqSr> {
}
