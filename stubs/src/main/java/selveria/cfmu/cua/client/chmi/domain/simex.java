/*
 * Stand-in for the CUA server (not available here): the SIMEX backend, with its own store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import java.io.File;

public class simex extends etfms {
	public simex(File dataFolder, QRLogging qrLogging) {
		super("simex", dataFolder, qrLogging);
	}
}
