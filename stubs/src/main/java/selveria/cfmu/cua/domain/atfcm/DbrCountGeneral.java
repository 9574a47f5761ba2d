/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrCountGeneral extends Reply {
	private TrafficCount[] trafficCounts;
	private FlowCount[] flowCounts;

	public TrafficCount[] getTrafficCounts() {
		return trafficCounts;
	}

	public void setTrafficCounts(TrafficCount[] trafficCounts) {
		this.trafficCounts = trafficCounts;
	}

	public FlowCount[] getFlowCounts() {
		return flowCounts;
	}

	public void setFlowCounts(FlowCount[] flowCounts) {
		this.flowCounts = flowCounts;
	}
}
