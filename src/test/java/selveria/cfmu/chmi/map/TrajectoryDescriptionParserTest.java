/*
 * Checks how route catalog descriptions are split into points and the routes that join them, and
 * which descriptions are rejected, against the environment read from stubs/data. A parse error
 * carries the route name and the offending element, with its offset in the description.
 */
package selveria.cfmu.chmi.map;

import org.junit.jupiter.api.Test;
import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.map.MapComponent;

import java.io.File;
import java.text.ParseException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The rules of the route descriptions, checked against the stand-in environment.
 */
class TrajectoryDescriptionParserTest {
	private final TrajectoryDescriptionParser parser = new TrajectoryDescriptionParser(
			new MapComponent(new AirspaceEnvironment(new File("stubs/data")), text -> { }).getUniqueIdentifierProvider());

	@Test
	void pointsAreJoinedByAirwaysOrDirect() throws ParseException {
		// Four points give three routes: UN859 joins MID and RESMI, the join from RESMI to the
		// coordinate is implied and listed as DCT, and the written DCT joins the coordinate to
		// ABB.
		TrajectoryElements elements = parser.parseRouteCatalogDescription("R", "MID UN859 RESMI 5000N00100E DCT ABB");
		assertEquals(List.of("MID", "RESMI", "5000N00100E", "ABB"), elements.getPointList());
		assertEquals(List.of("UN859", "DCT", "DCT"), elements.getRouteList());
		assertEquals(List.of(false, false, true, false), elements.getCoordinateList());
	}

	@Test
	void invalidDescriptionsAreRejected() {
		// Expected to fail: empty text, a start on an airway, an airway followed by DCT or by a
		// coordinate, an end on an airway, the short coordinate form, and UL9 between MID and
		// RESMI.
		for (String description : new String[] {"", "UN859 MID", "MID UN859 DCT RESMI", "MID UN859", "MID 50N01E",
				"MID UN859 5000N00100E", "MID UL9 RESMI"}) {
			assertThrows(ParseException.class, () -> parser.parseRouteCatalogDescription("R", description), description);
		}
		ParseException error = assertThrows(ParseException.class,
				() -> parser.parseRouteCatalogDescription("R", "MID UN859 HARDY DCT abb"));
		assertEquals("R: invalid element abb", error.getMessage());
		// Offset 20 is where abb starts: MID, UN859, HARDY and DCT take 3+5+5+3 characters plus
		// four spaces; lower case makes it invalid.
		assertEquals(20, error.getErrorOffset());
	}
}
