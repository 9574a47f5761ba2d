/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class FlowCount {
	private String flowId;
	private String trafficVolumeId;
	private String adepId;
	private String adesId;
	private TrafficCount[] trafficCounts;

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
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

	public TrafficCount[] getTrafficCounts() {
		return trafficCounts;
	}

	public void setTrafficCounts(TrafficCount[] trafficCounts) {
		this.trafficCounts = trafficCounts;
	}
}
