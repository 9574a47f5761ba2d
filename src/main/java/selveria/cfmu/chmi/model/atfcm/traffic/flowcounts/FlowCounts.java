package selveria.cfmu.chmi.model.atfcm.traffic.flowcounts;

import selveria.cfmu.cua.domain.atfcm.FlowCount;

import java.util.List;

/**
 * The flow counts of a traffic volume that the flow counts display shows: one element a flow.
 */
public class FlowCounts {
	private final List<FlowCount> flowElements;

	public FlowCounts(List<FlowCount> flowElements) {
		this.flowElements = flowElements;
	}

	public List<FlowCount> getFlowElements() {
		return flowElements;
	}
}
