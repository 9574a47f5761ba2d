package selveria.cfmu.chmi.model.atfcm.traffic.flowcounts;

import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;

import java.util.Arrays;

/**
 * Builds the flow counts model from the CUA reply of a traffic volume count.
 */
public final class FlowCountsCuaAdapter {
	private FlowCountsCuaAdapter() {
	}

	public static FlowCounts getFlowCounts(DbrCountGeneral result) {
		return new FlowCounts(Arrays.asList(result.getFlowCounts()));
	}
}
