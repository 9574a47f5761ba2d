/*
 * Stand-in for the CUA server (not available here): the ARCHIVE backend, with its own store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import java.io.File;

public class archive extends etfms {
	public archive(File dataFolder, QRLogging qrLogging) {
		super("archive", dataFolder, qrLogging);
	}
}
