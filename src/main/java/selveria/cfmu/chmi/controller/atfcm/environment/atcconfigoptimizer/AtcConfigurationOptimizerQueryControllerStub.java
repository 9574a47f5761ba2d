package selveria.cfmu.chmi.controller.atfcm.environment.atcconfigoptimizer;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;

/**
 * The controller of the ATC configuration optimizer screen: the calculation of the configuration
 * choices, their application, and the criteria (criteria file format, merge).
 */
public interface AtcConfigurationOptimizerQueryControllerStub
		extends AtfcmQueryControllerStub<DbrCalculateOpticon, DbqCalculateOpticon> {
	void choicesApplied(DbrApplyOpticonChoice result);

	/**
	 * Saves the criteria, converted to the criteria file format, in the named file.
	 */
	void criteriaFileFormatGenerated(DbrConvertToCriteriaFileFormat result, String filename);

	void criteriaFileFormatLoaded(DbrConvertFromCriteriaFileFormat result);

	void criteriaMerged(DbrMergeOpticonCriteria result);
}
