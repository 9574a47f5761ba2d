package selveria.cfmu.chmi.controller;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.format.DateTimeFormat;
import selveria.cfmu.chmi.model.ChmiDataRelease;
import selveria.cfmu.chmi.model.IProcedureStatusListener;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.cua.domain.env.DataRelease;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The application controller of CHMI: the data releases of the environment that the user can work on,
 * and the current one, on which the map and the environment screens work.
 */
public class ChmiApplicationController {
	private final AirspaceEnvironment environment;

	private volatile ChmiDataRelease currentDataRelease;

	public ChmiApplicationController(AirspaceEnvironment environment) {
		this.environment = environment;
	}

	/**
	 * @return the current data release, null before one is selected
	 */
	public ChmiDataRelease getCurrentDataRelease() {
		return currentDataRelease;
	}

	/**
	 * @return the data releases of the environment, the most recently released first
	 */
	public List<ChmiDataRelease> getAccessibleDataReleaseList() {
		List<ChmiDataRelease> dataReleases = new ArrayList<ChmiDataRelease>();
		for (DataRelease dataRelease : environment.getDataReleases()) {
			dataReleases.add(new ChmiDataRelease(dataRelease));
		}
		dataReleases.sort(Comparator.comparingLong(
				(ChmiDataRelease dataRelease) -> dataRelease.getMdr().getReleaseId().getReleaseDate().getTime())
				.reversed());
		return dataReleases;
	}

	/**
	 * Makes the data release the current one; the procedure runs on its own thread and tells the
	 * listener when it has ended.
	 */
	public void setCurrentDataRelease(ChmiDataRelease dataRelease, IProcedureStatusListener listener) {
		new Thread(() -> {
			currentDataRelease = dataRelease;
			Display.message(MessageLevel.INFO, "Data Release", "current data release " + dataRelease.getMdr().getDrId()
					+ ", released on " + new DateTimeFormat("dd MMM yyyy").format(
							dataRelease.getMdr().getReleaseId().getReleaseDate()));
			listener.procedureCompleted(ProcedureStatus.SUCCESS);
		}, "Data release selection").start();
	}
}
