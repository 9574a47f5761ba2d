/*
 * Stand-in for the CUA server (not available here): the PREDICT backend, with its own store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import java.io.File;

public class predict extends etfms {
	public predict(File dataFolder, QRLogging qrLogging) {
		super("predict", dataFolder, qrLogging);
	}
}
