/*
 * Runs the datasets command once and checks that the output lists datasets of every backend, the
 * operational, forecast and both SIMEX ones.
 */
package selveria.cfmu.chmi.task.atfcm.dataset;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertTrue;

class DatasetQueryTaskTest {
	@Test
	void datasetsShowsTheDatasetsOfEveryBackend() throws Exception {
		String out = ConsoleRun.run("datasets");
		assertTrue(out.contains("Datasets:") && out.contains("OPERATIONAL") && out.contains("FORECAST")
				&& out.contains("SIMEX-WINTER") && out.contains("SIMEX-STRIKE"), out);
	}
}
