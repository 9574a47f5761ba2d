package selveria.cfmu.chmi.controller.atfcm.regulation.casaregulation;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the CASA regulation screen: it shows the regulations of an FMP, and the FMPs to
 * choose from.
 */
public interface CasaRegulationQueryControllerStub extends AtfcmQueryControllerStub<DbrRetrieveMeasure, DbqRetrieveMeasure> {
	void updateFmpList(List<SelectedTV> fmpList);
}
