/*
 * Turns degrees, minutes and seconds into one signed count of seconds, with the sign chosen by
 * comparing the cardinal to SOUTH for latitudes and to WEST for longitudes; any other cardinal,
 * null included, gives a positive value.
 */
package selveria.cfmu.chmi.util;

import selveria.cfmu.cua.domain.Cardinal;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Creates CUA latitudes and longitudes (in seconds of arc, negative to the south and west).
 */
public final class CoordinateHelper {
	private CoordinateHelper() {
	}

	public static Latitude createLatitude(int degrees, int minutes, int seconds, Cardinal cardinal) {
		Latitude latitude = new Latitude();
		latitude.setSeconds(toSeconds(degrees, minutes, seconds, cardinal == Cardinal.SOUTH));
		return latitude;
	}

	public static Longitude createLongitude(int degrees, int minutes, int seconds, Cardinal cardinal) {
		Longitude longitude = new Longitude();
		longitude.setSeconds(toSeconds(degrees, minutes, seconds, cardinal == Cardinal.WEST));
		return longitude;
	}

	private static int toSeconds(int degrees, int minutes, int seconds, boolean negative) {
		// For 48° 51' 24" south: 48*3600 + 51*60 + 24 = 175884, returned as -175884.
		int total = degrees * 3600 + minutes * 60 + seconds;
		return negative ? -total : total;
	}
}
