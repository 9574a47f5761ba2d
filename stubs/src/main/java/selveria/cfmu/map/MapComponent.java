/*
 * Stand-in for the map renderer (not available here): the map component draws nothing; it prints
 * what it would draw (each plotted flight with its profiles: points with positions, times and levels,
 * airspaces, restrictions, regulations) on the screen that it is given, and keeps what is plotted.
 */
package selveria.cfmu.map;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.chmi.model.map.IAtfcmFactory;
import selveria.cfmu.chmi.model.map.IProfileFactory;
import selveria.cfmu.chmi.model.map.IProfileListProxy;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.Period;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class MapComponent {
	private final ProfileFactory profileFactory = new ProfileFactory();

	private final AtfcmLayer atfcmLayer = new AtfcmLayer();

	private final IdentifierProvider identifierProvider;

	private final Consumer<String> screen;

	private final Map<String, IProfileListProxy> plotted = new HashMap<String, IProfileListProxy>();

	public MapComponent(AirspaceEnvironment environment, Consumer<String> screen) {
		this.identifierProvider = new IdentifierProvider(environment);
		this.screen = screen;
	}

	public IProfileFactory getProfileFactory() {
		return profileFactory;
	}

	public UniqueIdentifierProvider getUniqueIdentifierProvider() {
		return identifierProvider;
	}

	public IAtfcmFactory getAtfcmFactory() {
		return atfcmLayer;
	}

	/**
	 * Draws the monitor's states.
	 */
	public void plotMonitor(MapMonitor monitor) {
		screen.accept(atfcmLayer.plot(monitor));
	}

	public void removeMonitor(MapMonitor monitor) {
		screen.accept(atfcmLayer.remove(monitor));
	}

	/**
	 * @return the time that the map shows
	 */
	public DateTime getTime() {
		return atfcmLayer.getTime();
	}

	/**
	 * Shows the time (within the span period) on the map.
	 */
	public void setTime(DateTime time, Period spanPeriod) {
		screen.accept(atfcmLayer.setTime(time, spanPeriod));
	}

	/**
	 * Draws the flights of the list (in place of those drawn under the same id).
	 */
	public synchronized void plotProfile(IProfileListProxy profileListProxy, int plotType) {
		ProfileFactory.ProfileList list = (ProfileFactory.ProfileList) profileListProxy;
		plotted.put(list.id, list);
		StringBuilder drawing = new StringBuilder("MAP plot " + list.id + " (plot type " + plotType + "): "
				+ list.profiles.size() + " flights");
		for (Object profile : list.profiles) {
			drawing.append('\n').append(profile);
		}
		screen.accept(drawing.toString());
	}

	public synchronized void removeProfile(IProfileListProxy profileListProxy) {
		String id = ((ProfileFactory.ProfileList) profileListProxy).id;
		plotted.remove(id);
		screen.accept("MAP remove " + id);
	}

	/**
	 * @return the list of flights drawn under the id, null when none is
	 */
	public synchronized IProfileListProxy getProfileListProxy(String id) {
		return plotted.get(id);
	}

	/**
	 * @return the point at the percentage of the segment between the two points
	 */
	public Coordinate calculateSegmentFractionPoint(Coordinate first, Coordinate second, double percentage) {
		Latitude lat = new Latitude();
		lat.setSeconds((int) Math.round(first.getLat().getSeconds()
				+ (second.getLat().getSeconds() - first.getLat().getSeconds()) * percentage / 100));
		Longitude lon = new Longitude();
		lon.setSeconds((int) Math.round(first.getLon().getSeconds()
				+ (second.getLon().getSeconds() - first.getLon().getSeconds()) * percentage / 100));
		Coordinate point = new Coordinate();
		point.setLat(lat);
		point.setLon(lon);
		return point;
	}
}
