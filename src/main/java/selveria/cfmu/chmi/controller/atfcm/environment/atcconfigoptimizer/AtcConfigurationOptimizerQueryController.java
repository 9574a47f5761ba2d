/*
 * Drives the ATC configuration optimizer screen. Its main query calculates configuration choices,
 * and follow-up tasks apply those choices, convert criteria to and from a file format and merge
 * criteria. Each follow-up is launched on the runner with this controller, and each kind of reply
 * comes back to its own method, which prints it under the title with a suffix. displayResult keeps
 * the last calculation, so a calculation has to reach displayResult before applyChoices can send
 * its choices. criteriaFileFormatGenerated writes the converted criteria to a local file.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.atcconfigoptimizer;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer.ApplyOpticonChoicesQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer.CalculateOpticonQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer.ConvertFromCriteriaFileFormatQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer.ConvertToCriteriaFileFormatQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer.MergeOpticonCriteriaQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The controller of the ATC configuration optimizer screen: calculates the configuration choices,
 * applies those of the last calculation, converts criteria to and from the criteria file format
 * and merges criteria.
 */
public class AtcConfigurationOptimizerQueryController
		extends AbstractAtfcmQueryController<DbrCalculateOpticon, DbqCalculateOpticon, AtcConfigurationOptimizerQueryControllerStub>
		implements AtcConfigurationOptimizerQueryControllerStub {
	/**
	 * Last calculation shown, or null before any. applyChoices reads its choices. Each
	 * displayResult call replaces it, even with null.
	 */
	private DbrCalculateOpticon lastResult;

	public AtcConfigurationOptimizerQueryController(UsageContext context, TaskRunner runner) {
		super("ATC Configuration Optimizer", context, runner);
	}

	@Override
	protected AbstractTask<AtcConfigurationOptimizerQueryControllerStub> createQueryTask(DbqCalculateOpticon query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new CalculateOpticonQueryTask(context, query, destination, routingContext, null);
	}

	@Override
	public void displayResult(DbrCalculateOpticon result) {
		// Stored before the base class shows the result, so applyChoices works on the newest
		// calculation.
		lastResult = result;
		super.displayResult(result);
	}

	/**
	 * Applies the configuration choices of the last calculation.
	 */
	public void applyChoices(AtfcmServerDestination destination, RoutingContext routingContext) {
		// Without a stored calculation there are no choices to send, so this fails at once instead
		// of launching a task.
		if (lastResult == null) {
			throw new IllegalStateException("no calculation to apply yet");
		}
		DbqApplyOpticonChoice query = new DbqApplyOpticonChoice();
		// Only the choices are copied from the calculation into the new apply query.
		query.setChoices(lastResult.getChoices());
		runner.launch(new ApplyOpticonChoicesQueryTask(context, query, destination, routingContext, null), this);
	}

	public void saveCriteria(DbqConvertToCriteriaFileFormat query, String filename,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The file name is handed to the task. The file itself is written by
		// criteriaFileFormatGenerated, which receives a file name.
		runner.launch(new ConvertToCriteriaFileFormatQueryTask(context, query, destination, filename, routingContext,
				null), this);
	}

	public void loadCriteria(DbqConvertFromCriteriaFileFormat query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		runner.launch(new ConvertFromCriteriaFileFormatQueryTask(context, query, destination, routingContext, null),
				this);
	}

	public void mergeCriteria(DbqMergeOpticonCriteria query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		runner.launch(new MergeOpticonCriteriaQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void choicesApplied(DbrApplyOpticonChoice result) {
		Display.reply(title + " applied", result);
	}

	@Override
	public void criteriaFileFormatGenerated(DbrConvertToCriteriaFileFormat result, String filename) {
		try {
			// Files.writeString encodes in UTF-8 and creates the file or truncates an existing
			// one. A relative name resolves against the working directory.
			Files.writeString(Paths.get(filename), result.getCriteriaFile());
			// The content is trimmed only for the echoed message. The file keeps it as received.
			Display.message("INFO", title, "criteria file " + filename + " written:\n" + result.getCriteriaFile().trim());
		} catch (IOException e) {
			// A write failure is reported on the display and not rethrown, so the caller goes on.
			Display.error(title, "cannot write the criteria file " + filename + ": " + e.getMessage());
		}
	}

	@Override
	public void criteriaFileFormatLoaded(DbrConvertFromCriteriaFileFormat result) {
		Display.reply(title + " criteria", result);
	}

	@Override
	public void criteriaMerged(DbrMergeOpticonCriteria result) {
		Display.reply(title + " merged criteria", result);
	}
}
