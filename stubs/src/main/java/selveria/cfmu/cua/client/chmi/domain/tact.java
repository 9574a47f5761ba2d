/*
 * Stand-in for the CUA server (not available here): the TACT backend, with its own store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import java.io.File;

public class tact extends etfms {
	public tact(File dataFolder, QRLogging qrLogging) {
		super("tact", dataFolder, qrLogging);
	}
}
