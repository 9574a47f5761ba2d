/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * reading of the version of a logged query/reply message.
 */
package selveria.cfmu.cua;

import selveria.cfmu.cua.domain.qr.Version;

public class NMVersionHelper {
	/**
	 * @return the version of the given name; an unknown name throws an IllegalArgumentException.
	 */
	public static Version parse(String version) {
		return Version.valueOf(version);
	}
}
