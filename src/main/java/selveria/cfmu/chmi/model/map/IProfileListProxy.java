package selveria.cfmu.chmi.model.map;

/**
 * A list of flights that the map draws together (the flights plotted from a screen).
 */
public interface IProfileListProxy {
	void setPaintProvider(MonitorPaintProvider paintProvider);

	void add(IProfile profile);

	int getProfileCount();

	Object getProfileAt(int index);

	void remove(Object profile);
}
