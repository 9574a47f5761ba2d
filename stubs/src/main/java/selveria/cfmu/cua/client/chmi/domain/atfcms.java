/*
 * Stand-in for the CUA server (not available here): the ATFCMS backend, with its own store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import java.io.File;

public class atfcms extends etfms {
	public atfcms(File dataFolder, QRLogging qrLogging) {
		super("atfcms", dataFolder, qrLogging);
	}
}
