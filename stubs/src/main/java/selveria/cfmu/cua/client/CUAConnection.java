/*
 * Stand-in for the CUA client library's connection to the CUA server (not available here): it
 * reaches the in-process server stand-in, one backend a destination, each with its store in the
 * data folder.
 */
package selveria.cfmu.cua.client;

import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.client.chmi.domain.ATMCacheManager;
import selveria.cfmu.cua.client.chmi.domain.QRLogging;
import selveria.cfmu.cua.client.chmi.domain.archive;
import selveria.cfmu.cua.client.chmi.domain.atfcms;
import selveria.cfmu.cua.client.chmi.domain.etfms;
import selveria.cfmu.cua.client.chmi.domain.predict;
import selveria.cfmu.cua.client.chmi.domain.simex;
import selveria.cfmu.cua.client.chmi.domain.tact;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CUAConnection {
	private final QRLogging qrLogging = new QRLogging();
	private final ATMCacheManager atmCacheManager;
	private final tact tact;
	private final predict predict;
	private final archive archive;
	private final simex simex;
	private final atfcms atfcms;

	public CUAConnection(File dataFolder) {
		tact = new tact(dataFolder, qrLogging);
		predict = new predict(dataFolder, qrLogging);
		archive = new archive(dataFolder, qrLogging);
		simex = new simex(dataFolder, qrLogging);
		atfcms = new atfcms(dataFolder, qrLogging);
		atmCacheManager = new ATMCacheManager(tact);
		qrLogging.keepIn(tact);
	}

	public tact gettact() {
		return tact;
	}

	public predict getpredict() {
		return predict;
	}

	public archive getarchive() {
		return archive;
	}

	public simex getsimex() {
		return simex;
	}

	public atfcms getatfcms() {
		return atfcms;
	}

	public QRLogging getQRLogging() {
		return qrLogging;
	}

	public ATMCacheManager getATMCacheManager() {
		return atmCacheManager;
	}

	/**
	 * @return the datasets that the backends hold, null when they hold none.
	 */
	public MethodResult<Dataset[]> retrieveAllDatasets(RemoteClientContext context) {
		List<Dataset> datasets = new ArrayList<Dataset>();
		for (etfms backend : new etfms[] {tact, predict, archive, simex, atfcms}) {
			datasets.addAll(backend.datasets());
		}
		return new MethodResult<Dataset[]>(datasets.isEmpty() ? null : datasets.toArray(new Dataset[0]));
	}
}
