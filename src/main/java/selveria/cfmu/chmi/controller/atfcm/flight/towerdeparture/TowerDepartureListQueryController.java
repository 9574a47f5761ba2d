/*
 * Every server call is launched through the runner as a task, with this controller as the task's
 * callback. The two list queries record the destination and routing context, clear the stored
 * list, and later receive it in displayDepartureList or displaySuspendedList. Each row action
 * reads its flight from that stored list, so a list must have been displayed first; otherwise
 * flight throws before any task starts. Replies to the CTOT, taxi and ready-to-depart messages
 * pass through sent, which sends a reply's error to the ATFCM error handler.
 */
package selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.CtotUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.DepartureListQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.ReadyToDepartQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.SendFlightUpdateStatusTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.SuspendedListQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.TaxiUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.towerdeparture.ToleranceWindowQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.atfcm.Reply;

import java.time.LocalTime;

/**
 * The controller of the tower departure list screen: shows the departure or suspended list of an
 * aerodrome or aerodrome set, and acts on a flight of the list last shown (by its row, from 1) on
 * the backend of that list; a new list query forgets the last list.
 */
public class TowerDepartureListQueryController implements TowerDepartureListQueryControllerStub {
	/**
	 * Each Display call uses this title, and a suffix in brackets marks which kind of reply is
	 * shown.
	 */
	private static final String TITLE = "Tower Departure List";

	private final UsageContext context;

	private final TaskRunner runner;

	/**
	 * Set by the last list query and reused by every row action, so those actions go to the
	 * backend that gave the list.
	 */
	private AtfcmServerDestination destination;

	private RoutingContext routingContext;

	/**
	 * The list whose flights the rows index. It is replaced when a list is displayed and set to
	 * null when a new list query starts.
	 */
	private DbrFlightGeneral lastResult;

	public TowerDepartureListQueryController(UsageContext context, TaskRunner runner) {
		this.context = context;
		this.runner = runner;
	}

	public void queryDepartureList(DbqFlightGeneral query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		this.destination = destination;
		this.routingContext = routingContext;
		// Row actions fail from here until the new list arrives, so a row is never read from an
		// older list.
		lastResult = null;
		runner.launch(new DepartureListQueryTask(context, query, destination, routingContext, null), this);
	}

	public void querySuspendedList(DbqFlightGeneral query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		this.destination = destination;
		this.routingContext = routingContext;
		lastResult = null;
		runner.launch(new SuspendedListQueryTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Queries the tolerance window of the flight of the row.
	 */
	public void queryToleranceWindow(int row) {
		DbqExtraInfo query = new DbqExtraInfo();
		// A missing row throws IllegalArgumentException here, before any task is launched.
		query.setFlightKey(flightKey(row));
		runner.launch(new ToleranceWindowQueryTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Sends the new CTOT of the flight of the row: the given time on the day of its off-block time.
	 */
	public void updateCtot(int row, LocalTime time) {
		FieldDataSet flight = flight(row);
		DbqTowerCtotMod query = new DbqTowerCtotMod();
		query.setAircraftId(flight.getAircraftId());
		query.setAdepId(flight.getAdepId());
		// The time of day is added as milliseconds to the date that DateHelper builds from the
		// IOBT. For example, 14:30 gives 52200 seconds, so 52,200,000 ms are added. The 1000L
		// keeps the product in long arithmetic.
		query.setCtot(new DateTime(DateHelper.createDate(flight.getIobt()).getTime() + time.toSecondOfDay() * 1000L));
		runner.launch(new CtotUpdateQueryTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Sends the taxi time, in minutes, of the flight of the row.
	 */
	public void updateTaxiTime(int row, int minutes) {
		FieldDataSet flight = flight(row);
		DbqTowerTaxiMod query = new DbqTowerTaxiMod();
		query.setAircraftId(flight.getAircraftId());
		query.setAdepId(flight.getAdepId());
		// The minutes are sent as given, with no range check.
		query.setTaxiTime(minutes);
		runner.launch(new TaxiUpdateQueryTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Sends the ready-to-depart message of the flight of the row.
	 */
	public void sendReadyToDepart(int row) {
		FieldDataSet flight = flight(row);
		DbcReadyToDepart query = new DbcReadyToDepart();
		query.setAircraftId(flight.getAircraftId());
		query.setAdepId(flight.getAdepId());
		runner.launch(new ReadyToDepartQueryTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Sends the status of the flight of the row.
	 */
	public void sendFlightStatus(int row, String status) {
		DbqFlightOplog query = new DbqFlightOplog();
		query.setFlightKey(flightKey(row));
		query.setFlightStatus(status);
		runner.launch(new SendFlightUpdateStatusTask(context, query, destination, routingContext, null), this);
	}

	/**
	 * Builds the key that the tolerance window and flight status queries use: the aircraft id, the
	 * departure aerodrome and the IOBT, set as the key's iobdt.
	 */
	private FlightQueryKey flightKey(int row) {
		FieldDataSet flight = flight(row);
		FlightQueryKey key = new FlightQueryKey();
		key.setAircraftId(flight.getAircraftId());
		key.setAdepId(flight.getAdepId());
		key.setIobdt(flight.getIobt());
		return key;
	}

	/**
	 * @return the flight of the row (from 1) of the list last shown
	 */
	private FieldDataSet flight(int row) {
		// A list with no result set is treated like no list at all, and both cases lead to the
		// exception below.
		FieldDataSet[] flights = lastResult == null || lastResult.getResultset() == null ? null
				: lastResult.getResultset().getFlights();
		// With 3 flights only rows 1 to 3 pass, and row 0 or row 4 throws.
		if (flights == null || row < 1 || row > flights.length) {
			throw new IllegalArgumentException("the last departure list shown has no row " + row);
		}
		// Rows count from 1, so row 1 is index 0.
		return flights[row - 1];
	}

	@Override
	public void handleError(AtfcmError error) {
		Display.error(TITLE, error.getMessage());
	}

	@Override
	public void displayDepartureList(DbrFlightGeneral result) {
		// The result is stored before it is shown, so row actions can use it at once.
		lastResult = result;
		Display.reply(TITLE, result);
	}

	@Override
	public void displaySuspendedList(DbrFlightGeneral result) {
		lastResult = result;
		Display.reply(TITLE + " (suspended flights)", result);
	}

	@Override
	public void updateToleranceWindow(DepartureTolerance tolerance, String message) {
		// The tolerance window is shown first, and the message is added only when there is one.
		Display.reply(TITLE + " (tolerance window)", tolerance);
		if (message != null) {
			Display.message("INFO", TITLE + " (tolerance window)", message);
		}
	}

	@Override
	public void ctotUpdateSent(DbrTowerCtotMod result) {
		sent("CTOT update", result);
	}

	@Override
	public void taxiUpdateSent(DbrTowerTaxiMod result) {
		sent("taxi time update", result);
	}

	@Override
	public void reaMessageSent(DbaReadyToDepart result) {
		sent("ready to depart", result);
	}

	/**
	 * This reply is shown as it comes, without the error check that sent makes.
	 */
	@Override
	public void updateSentFlightStatus(DbrFlightOplog result) {
		Display.reply(TITLE + " (flight status update)", result);
	}

	/**
	 * Shows the reply to a message that the screen sent, or its error.
	 */
	private void sent(String message, Reply result) {
		// A reply carrying an error goes to the ATFCM error handler with this controller. Only an
		// error-free reply is shown.
		if (result.getError() != null) {
			AtfcmErrorHandler.handleError(result.getError(), this);
		} else {
			Display.reply(TITLE + " (" + message + ")", result);
		}
	}
}
