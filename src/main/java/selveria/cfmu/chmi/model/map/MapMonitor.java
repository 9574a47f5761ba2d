package selveria.cfmu.chmi.model.map;

/**
 * A monitor plotted on the map: the load and delay states of its locations, drawn with its paints.
 */
public interface MapMonitor {
	void setPaintProvider(MonitorPaintProvider paintProvider);

	void setStateInfo(StateType type, StateInfo stateInfo);
}
