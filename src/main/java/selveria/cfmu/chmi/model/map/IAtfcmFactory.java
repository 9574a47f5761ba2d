package selveria.cfmu.chmi.model.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.Period;

/**
 * The map's factory of the ATFCM monitor objects.
 */
public interface IAtfcmFactory {
	/**
	 * @return a new monitor named as given, for the results of a query of the period on the backend.
	 */
	MapMonitor createMapMonitorProxy(String name, Period queryPeriod, AtfcmServerDestination destination,
			RoutingContext routingContext, Dataset dataset);

	StateInfo createStateInfo();

	/**
	 * @param groupType 0 for the group of an FMP, 1 for that of an airspace
	 */
	StateGroup createStateGroup(String id, int groupType);

	ILocationLoadStates createLocationLoadStates(IUniqueIdentifier location);

	IRegulationDelayStates createRegulationDelayStates(IUniqueIdentifier location);

	States createStates();
}
