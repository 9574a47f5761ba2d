/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FlightProfileData {
	private FlightQueryKey flightKey;
	private String adesId;
	private DateTime atot;
	private DateTime ctot;
	private DateTime etot;
	private CountOption countOption;
	private int initialRequestedFl;
	private boolean initialRequestedFlNull = true;
	private int requestedFl;
	private boolean requestedFlNull = true;
	private RegulationLocation[] regulationList;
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
	private CommonRestrictionProfile commonFtfmRsProfile;
	private CommonRestrictionProfile commonRtfmRsProfile;
	private CommonRestrictionProfile commonCtfmRsProfile;

	public FlightQueryKey getFlightKey() {
		return flightKey;
	}

	public void setFlightKey(FlightQueryKey flightKey) {
		this.flightKey = flightKey;
	}

	public String getAdesId() {
		return adesId;
	}

	public void setAdesId(String adesId) {
		this.adesId = adesId;
	}

	public DateTime getAtot() {
		return atot;
	}

	public void setAtot(DateTime atot) {
		this.atot = atot;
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

	public RegulationLocation[] getRegulationList() {
		return regulationList;
	}

	public void setRegulationList(RegulationLocation[] regulationList) {
		this.regulationList = regulationList;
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
