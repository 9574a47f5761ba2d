package selveria.cfmu.chmi.controller;

import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.map.MapComponent;

/**
 * The controller of the map: it gives the tasks that plot on the map the map component and the map's
 * identifiers of the environment objects.
 */
public interface MapApplicationControllerStub extends UIControllerStub {
	MapComponent getMapComponent(UsageContext context);

	UniqueIdentifierProvider getUniqueIdentifierProvider(UsageContext context);
}
