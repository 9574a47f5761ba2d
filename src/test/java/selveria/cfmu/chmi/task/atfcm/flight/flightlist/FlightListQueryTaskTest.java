package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FlightListQueryTaskTest
{
	@Test
	void flightListShowsTheFlightsOfTheAerodrome() throws Exception
	{
		String out = ConsoleRun.run("flightlist tact examples/flightlist-egll.xml");
		assertTrue(out.contains("BAW123") && out.contains("DLH789"), out);
		assertFalse(out.contains("AFR456"), out);
	}
}
