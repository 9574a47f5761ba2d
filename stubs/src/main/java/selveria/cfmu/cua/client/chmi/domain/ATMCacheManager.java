/*
 * Stand-in for the CUA server's ATM cache manager (not available here): the ATM messages that it
 * caches are those of the TACT backend's store.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdpMessage;
import selveria.cfmu.cua.domain.atfcm.AimMessage;
import selveria.cfmu.cua.domain.atfcm.AnmMessage;

import java.util.Map;
import java.util.TreeMap;

public class ATMCacheManager {
	private final tact tact;

	public ATMCacheManager(tact tact) {
		this.tact = tact;
	}

	/**
	 * @return for each kind of cached ATM message (ADP, AIM, ANM), the time of its last release.
	 */
	public MethodResult<Map<Object, Object>> getUpdateTimes(RemoteClientContext context) throws RemoteCUAException {
		Map<Object, Object> updateTimes = new TreeMap<Object, Object>();
		synchronized (tact) {
			for (AdpMessage adp : tact.<AdpMessage>records("adpMessages")) {
				update(updateTimes, "ADP", adp.getReleaseTime());
			}
			for (AimMessage aim : tact.<AimMessage>records("aimMessages")) {
				update(updateTimes, "AIM", aim.getReleaseTime());
			}
			for (AnmMessage anm : tact.<AnmMessage>records("anmMessages")) {
				update(updateTimes, "ANM", anm.getReleaseTime());
			}
		}
		if (updateTimes.isEmpty()) {
			throw new RemoteCUAException("The ATM cache holds no message", false);
		}
		return new MethodResult<Map<Object, Object>>(updateTimes);
	}

	private static void update(Map<Object, Object> updateTimes, String kind, DateTime releaseTime) {
		DateTime last = (DateTime) updateTimes.get(kind);
		if (last == null || last.getTime() < releaseTime.getTime()) {
			updateTimes.put(kind, new DateTime(releaseTime.getTime()));
		}
	}
}
