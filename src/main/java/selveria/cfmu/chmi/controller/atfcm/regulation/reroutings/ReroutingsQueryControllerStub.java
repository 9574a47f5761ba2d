package selveria.cfmu.chmi.controller.atfcm.regulation.reroutings;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the reroutings screen: it shows the reroutings of an FMP, and the FMPs to choose
 * from.
 */
public interface ReroutingsQueryControllerStub extends AtfcmQueryControllerStub<DbrRerouteMonitoring, DbqRerouteMonitoring> {
	void updateFmpList(List<SelectedTV> fmpList);
}
