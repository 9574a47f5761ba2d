/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FieldDataSet {
	private String aircraftId;
	private String aircraftOperatorId;
	private String adepId;
	private String adesId;
	private DateTime iobt;
	private DateTime ctot;
	private DateTime etot;
	private DateTime atot;
	private String[] airspaceIds;
	private String[] pointIds;
	private String[] trafficVolumeIds;
	private RegulationLocation[] regulationList;
	private DateTime slotProposal;
	private String[] casaMessages;
	private CountOption countOption;
	private int initialRequestedFl;
	private boolean initialRequestedFlNull = true;
	private int requestedFl;
	private boolean requestedFlNull = true;
	private CommonPointProfile commonFtfmPtProfile;
	private CommonAirspaceProfile commonFtfmAsProfile;
	private CommonPointProfile commonRtfmPtProfile;
	private CommonAirspaceProfile commonRtfmAsProfile;
	private CommonPointProfile commonCtfmPtProfile;
	private CommonAirspaceProfile commonCtfmAsProfile;
	private RequestedFl[] ftfmRequestedFLList;
	private RequestedFl[] rtfmRequestedFLList;
	private RequestedFl[] ctfmRequestedFLList;
	private int confirmedCTFM;
	private boolean confirmedCTFMNull = true;
	private int delay;
	private boolean delayNull = true;
	private DateTime lobt;
	private DateTime flightLobt;
	private int newRouteMinShiftDelayImprovement;
	private boolean newRouteMinShiftDelayImprovementNull = true;
	private String field15;
	private CommonRestrictionProfile commonFtfmRsProfile;
	private CommonRestrictionProfile commonRtfmRsProfile;
	private CommonRestrictionProfile commonCtfmRsProfile;

	public String getAircraftId() {
		return aircraftId;
	}

	public void setAircraftId(String aircraftId) {
		this.aircraftId = aircraftId;
	}

	public String getAircraftOperatorId() {
		return aircraftOperatorId;
	}

	public void setAircraftOperatorId(String aircraftOperatorId) {
		this.aircraftOperatorId = aircraftOperatorId;
	}

	public String getAdepId() {
		return adepId;
	}

	public void setAdepId(String adepId) {
		this.adepId = adepId;
	}

	public String getAdesId() {
		return adesId;
	}

	public void setAdesId(String adesId) {
		this.adesId = adesId;
	}

	public DateTime getIobt() {
		return iobt;
	}

	public void setIobt(DateTime iobt) {
		this.iobt = iobt;
	}

	public DateTime getCtot() {
		return ctot;
	}

	public void setCtot(DateTime ctot) {
		this.ctot = ctot;
	}

	public DateTime getEtot() {
		return etot;
	}

	public void setEtot(DateTime etot) {
		this.etot = etot;
	}

	public DateTime getAtot() {
		return atot;
	}

	public void setAtot(DateTime atot) {
		this.atot = atot;
	}

	public String[] getAirspaceIds() {
		return airspaceIds;
	}

	public void setAirspaceIds(String[] airspaceIds) {
		this.airspaceIds = airspaceIds;
	}

	public String[] getPointIds() {
		return pointIds;
	}

	public void setPointIds(String[] pointIds) {
		this.pointIds = pointIds;
	}

	public String[] getTrafficVolumeIds() {
		return trafficVolumeIds;
	}

	public void setTrafficVolumeIds(String[] trafficVolumeIds) {
		this.trafficVolumeIds = trafficVolumeIds;
	}

	public RegulationLocation[] getRegulationList() {
		return regulationList;
	}

	public void setRegulationList(RegulationLocation[] regulationList) {
		this.regulationList = regulationList;
	}

	public DateTime getSlotProposal() {
		return slotProposal;
	}

	public void setSlotProposal(DateTime slotProposal) {
		this.slotProposal = slotProposal;
	}

	public String[] getCasaMessages() {
		return casaMessages;
	}

	public void setCasaMessages(String[] casaMessages) {
		this.casaMessages = casaMessages;
	}

	public CountOption getCountOption() {
		return countOption;
	}

	public void setCountOption(CountOption countOption) {
		this.countOption = countOption;
	}

	public int getInitialRequestedFl() {
		return initialRequestedFl;
	}

	public void setInitialRequestedFl(int initialRequestedFl) {
		this.initialRequestedFl = initialRequestedFl;
		this.initialRequestedFlNull = false;
	}

	public boolean isInitialRequestedFlNull() {
		return initialRequestedFlNull;
	}

	public int getRequestedFl() {
		return requestedFl;
	}

	public void setRequestedFl(int requestedFl) {
		this.requestedFl = requestedFl;
		this.requestedFlNull = false;
	}

	public boolean isRequestedFlNull() {
		return requestedFlNull;
	}

	public CommonPointProfile getCommonFtfmPtProfile() {
		return commonFtfmPtProfile;
	}

	public void setCommonFtfmPtProfile(CommonPointProfile commonFtfmPtProfile) {
		this.commonFtfmPtProfile = commonFtfmPtProfile;
	}

	public CommonAirspaceProfile getCommonFtfmAsProfile() {
		return commonFtfmAsProfile;
	}

	public void setCommonFtfmAsProfile(CommonAirspaceProfile commonFtfmAsProfile) {
		this.commonFtfmAsProfile = commonFtfmAsProfile;
	}

	public CommonPointProfile getCommonRtfmPtProfile() {
		return commonRtfmPtProfile;
	}

	public void setCommonRtfmPtProfile(CommonPointProfile commonRtfmPtProfile) {
		this.commonRtfmPtProfile = commonRtfmPtProfile;
	}

	public CommonAirspaceProfile getCommonRtfmAsProfile() {
		return commonRtfmAsProfile;
	}

	public void setCommonRtfmAsProfile(CommonAirspaceProfile commonRtfmAsProfile) {
		this.commonRtfmAsProfile = commonRtfmAsProfile;
	}

	public CommonPointProfile getCommonCtfmPtProfile() {
		return commonCtfmPtProfile;
	}

	public void setCommonCtfmPtProfile(CommonPointProfile commonCtfmPtProfile) {
		this.commonCtfmPtProfile = commonCtfmPtProfile;
	}

	public CommonAirspaceProfile getCommonCtfmAsProfile() {
		return commonCtfmAsProfile;
	}

	public void setCommonCtfmAsProfile(CommonAirspaceProfile commonCtfmAsProfile) {
		this.commonCtfmAsProfile = commonCtfmAsProfile;
	}

	public RequestedFl[] getFtfmRequestedFLList() {
		return ftfmRequestedFLList;
	}

	public void setFtfmRequestedFLList(RequestedFl[] ftfmRequestedFLList) {
		this.ftfmRequestedFLList = ftfmRequestedFLList;
	}

	public RequestedFl[] getRtfmRequestedFLList() {
		return rtfmRequestedFLList;
	}

	public void setRtfmRequestedFLList(RequestedFl[] rtfmRequestedFLList) {
		this.rtfmRequestedFLList = rtfmRequestedFLList;
	}

	public RequestedFl[] getCtfmRequestedFLList() {
		return ctfmRequestedFLList;
	}

	public void setCtfmRequestedFLList(RequestedFl[] ctfmRequestedFLList) {
		this.ctfmRequestedFLList = ctfmRequestedFLList;
	}

	public int getConfirmedCTFM() {
		return confirmedCTFM;
	}

	public void setConfirmedCTFM(int confirmedCTFM) {
		this.confirmedCTFM = confirmedCTFM;
		this.confirmedCTFMNull = false;
	}

	public boolean isConfirmedCTFMNull() {
		return confirmedCTFMNull;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
		this.delayNull = false;
	}

	public boolean isDelayNull() {
		return delayNull;
	}

	public DateTime getLobt() {
		return lobt;
	}

	public void setLobt(DateTime lobt) {
		this.lobt = lobt;
	}

	public DateTime getFlightLobt() {
		return flightLobt;
	}

	public void setFlightLobt(DateTime flightLobt) {
		this.flightLobt = flightLobt;
	}

	public int getNewRouteMinShiftDelayImprovement() {
		return newRouteMinShiftDelayImprovement;
	}

	public void setNewRouteMinShiftDelayImprovement(int newRouteMinShiftDelayImprovement) {
		this.newRouteMinShiftDelayImprovement = newRouteMinShiftDelayImprovement;
		this.newRouteMinShiftDelayImprovementNull = false;
	}

	public boolean isNewRouteMinShiftDelayImprovementNull() {
		return newRouteMinShiftDelayImprovementNull;
	}

	public String getField15() {
		return field15;
	}

	public void setField15(String field15) {
		this.field15 = field15;
	}

	public CommonRestrictionProfile getCommonFtfmRsProfile() {
		return commonFtfmRsProfile;
	}

	public void setCommonFtfmRsProfile(CommonRestrictionProfile commonFtfmRsProfile) {
		this.commonFtfmRsProfile = commonFtfmRsProfile;
	}

	public CommonRestrictionProfile getCommonRtfmRsProfile() {
		return commonRtfmRsProfile;
	}

	public void setCommonRtfmRsProfile(CommonRestrictionProfile commonRtfmRsProfile) {
		this.commonRtfmRsProfile = commonRtfmRsProfile;
	}

	public CommonRestrictionProfile getCommonCtfmRsProfile() {
		return commonCtfmRsProfile;
	}

	public void setCommonCtfmRsProfile(CommonRestrictionProfile commonCtfmRsProfile) {
		this.commonCtfmRsProfile = commonCtfmRsProfile;
	}
}
