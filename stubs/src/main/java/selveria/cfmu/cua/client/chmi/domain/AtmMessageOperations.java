/*
 * Stand-in for the CUA server (not available here): the atmmessage operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AdpMessage;
import selveria.cfmu.cua.domain.atfcm.AimMessage;
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.atfcm.AnmMessage;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;
import selveria.cfmu.cua.domain.atfcm.NdrAnmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored ATM messages: "adpMessages" (one release of the ATFCM daily plan of an FMP for a day),
 * "aimMessages" and "anmMessages" (one release of an ANM each).
 */
class AtmMessageOperations {
	/**
	 * ADP list: the last release of each FMP's plan from the query's day on.
	 */
	static NdrAdpDisp ame_adp(etfms backend, NdqAdpDispDisp query) throws RemoteCUAException {
		return adpMessages(backend, query.getDelegate(), true, true);
	}

	/**
	 * Current ADP: the last release of each FMP's plan of the query's day.
	 */
	static NdrAdpDisp ame_adp_cur(etfms backend, NdqAdpDispCur query) throws RemoteCUAException {
		return adpMessages(backend, query.getDelegate(), false, true);
	}

	/**
	 * ADP history: every release of the plans of the query's day.
	 */
	static NdrAdpDisp ame_adp_hist(etfms backend, NdqAdpDispHist query) throws RemoteCUAException {
		return adpMessages(backend, query.getDelegate(), false, false);
	}

	static NdrAim ame_aim(etfms backend, NdqAimAim query) throws RemoteCUAException {
		if (query.getDelegate() == null || query.getDelegate().getAimId() == null) {
			throw StandIn.invalidQuery("The AIM query names no AIM");
		}
		NdrAim reply = new NdrAim();
		for (AimMessage aim : backend.<AimMessage>records("aimMessages")) {
			if (aim.getAimId().equals(query.getDelegate().getAimId())) {
				reply.setAim(StandIn.copy(aim));
				return reply;
			}
		}
		reply.setError(StandIn.unknown("AIM", query.getDelegate().getAimId()));
		return reply;
	}

	/**
	 * @return the AIMs released in the query period, without their text.
	 */
	static NdrAimList ame_aim_list(etfms backend, NdqAimList query) throws RemoteCUAException {
		if (query.getQueryPeriod() == null || query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The AIM list query has no query period");
		}
		List<AimMessage> aims = new ArrayList<AimMessage>();
		for (AimMessage aim : backend.<AimMessage>records("aimMessages")) {
			if (FlightOperations.isInPeriod(aim.getReleaseTime(), query.getQueryPeriod())) {
				AimMessage listed = StandIn.copy(aim);
				listed.setText(null);
				aims.add(listed);
			}
		}
		NdrAimList reply = new NdrAimList();
		reply.setAims(aims.toArray(new AimMessage[0]));
		return reply;
	}

	/**
	 * @return the last release of the ANM.
	 */
	static NdrAnm ame_anm(etfms backend, NdqAnm query) throws RemoteCUAException {
		if (query.getAnmId() == null) {
			throw StandIn.invalidQuery("The ANM query names no ANM");
		}
		AnmMessage last = null;
		for (AnmMessage anm : backend.<AnmMessage>records("anmMessages")) {
			if (anm.getAnmId().equals(query.getAnmId()) && (last == null || anm.getRelease() > last.getRelease())) {
				last = anm;
			}
		}
		NdrAnm reply = new NdrAnm();
		if (last == null) {
			reply.setError(StandIn.unknown("ANM", query.getAnmId()));
		} else {
			reply.setAnm(StandIn.copy(last));
		}
		return reply;
	}

	/**
	 * @return the releases in the query period of the query's ANM (of every ANM when it names none); an
	 * error when the store holds no release of the ANM.
	 */
	static NdrAnmList ame_anm_list(etfms backend, NdqAnmList query) throws RemoteCUAException {
		if (query.getQueryPeriod() == null || query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The ANM list query has no query period");
		}
		boolean known = query.getAnmId() == null;
		List<AnmListReply> releases = new ArrayList<AnmListReply>();
		for (AnmMessage anm : backend.<AnmMessage>records("anmMessages")) {
			if (query.getAnmId() != null && !query.getAnmId().equals(anm.getAnmId())) {
				continue;
			}
			known = true;
			if (FlightOperations.isInPeriod(anm.getReleaseTime(), query.getQueryPeriod())) {
				AnmListReply release = new AnmListReply();
				release.setAnmId(anm.getAnmId());
				release.setRelease(anm.getRelease());
				release.setReleaseTime(StandIn.copy(anm.getReleaseTime()));
				releases.add(release);
			}
		}
		NdrAnmList reply = new NdrAnmList();
		if (!known) {
			reply.setError(StandIn.unknown("ANM", query.getAnmId()));
			return reply;
		}
		reply.setReplies(releases.toArray(new AnmListReply[0]));
		return reply;
	}

	/**
	 * @param fromDay true for the plans of the query's day and the following days, false for those of
	 * the day only
	 * @param lastReleases true for the last release of each plan (a day and an FMP), false for all
	 * @return the plans of the query's FMP (of every FMP when it names none); an error when the store
	 * holds no plan of the FMP.
	 */
	private static NdrAdpDisp adpMessages(etfms backend, NdqAdpDisp query, boolean fromDay, boolean lastReleases)
			throws RemoteCUAException {
		if (query == null || query.getAdpDate() == null) {
			throw StandIn.invalidQuery("The ADP query has no day");
		}
		boolean known = query.getFmpId() == null;
		Map<String, AdpMessage> plans = new LinkedHashMap<String, AdpMessage>();
		for (AdpMessage adp : backend.<AdpMessage>records("adpMessages")) {
			if (query.getFmpId() != null && !query.getFmpId().equals(adp.getFmpId())) {
				continue;
			}
			known = true;
			long day = adp.getAdpDate().getTime();
			if (day == query.getAdpDate().getTime() || fromDay && day > query.getAdpDate().getTime()) {
				String plan = day + "/" + adp.getFmpId() + (lastReleases ? "" : "/" + adp.getReleaseTime().getTime());
				AdpMessage other = plans.get(plan);
				if (other == null || other.getReleaseTime().getTime() < adp.getReleaseTime().getTime()) {
					plans.put(plan, adp);
				}
			}
		}
		NdrAdpDisp reply = new NdrAdpDisp();
		if (!known) {
			reply.setError(StandIn.unknown("FMP", query.getFmpId()));
			return reply;
		}
		List<AdpMessage> adps = new ArrayList<AdpMessage>();
		for (AdpMessage adp : plans.values()) {
			adps.add(StandIn.copy(adp));
		}
		reply.setAdpMessages(adps.toArray(new AdpMessage[0]));
		return reply;
	}
}
