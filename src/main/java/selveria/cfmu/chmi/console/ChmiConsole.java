package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.cua.CuaClientService;
import selveria.cfmu.common.iem.BackendSetRoutingContext;
import selveria.cfmu.common.iem.DynamicRoutingContext;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The start of CHMI: reads commands, one a line, from the standard input, and runs each through
 * the screens' controllers, printing what the screens display.
 */
public class ChmiConsole {
	/**
	 * A screen action typed on the console.
	 */
	public interface Command {
		void run(String[] arguments) throws Exception;
	}

	/**
	 * A screen action on a query, on a backend.
	 */
	public interface QueryAction<Q> {
		void run(Q query, AtfcmServerDestination destination, RoutingContext routingContext) throws Exception;
	}

	private final Map<String, Command> commands = new TreeMap<String, Command>();

	private final Map<String, String> usages = new TreeMap<String, String>();

	private final TaskRunner runner = new TaskRunner();

	private final Properties settings;

	private final UsageContext context;

	public ChmiConsole(Properties settings) throws RemoteCUAException {
		this.settings = settings;
		this.context = new UsageContext(settings.getProperty("user.id"));
		CuaClientService.setDataFolder(new File(settings.getProperty("cua.data.folder")));
		CuaClientService.connect();
		FlightCommands.register(this);
		CasaCommands.register(this);
		AtmMessageCommands.register(this);
		TrafficCommands.register(this);
		TowerCommands.register(this);
		EnvironmentCommands.register(this);
		MonitorCommands.register(this);
		ReplayCommands.register(this);
		MapCommands.register(this);
		MonitorMapCommands.register(this);
	}

	/**
	 * Adds a command to the console.
	 *
	 * @param usage the command's arguments and what it does, as help lists it
	 */
	public void register(String name, String usage, Command command) {
		commands.put(name, command);
		usages.put(name, usage);
	}

	/**
	 * Adds a command whose arguments are the backend and the file that holds the action's query.
	 */
	public <Q> void registerQuery(String name, String usage, QueryAction<Q> action) {
		register(name, usage, args -> action.run(this.<Q>readQuery(args[1]), destination(args[0]), routing(args[0])));
	}

	public TaskRunner getRunner() {
		return runner;
	}

	public UsageContext getContext() {
		return context;
	}

	public Properties getSettings() {
		return settings;
	}

	/**
	 * @return the destination of the named backend (tact, predict, archive; simex and atfcms are
	 * reached through their routing context).
	 */
	public AtfcmServerDestination destination(String backend) {
		switch (backend) {
			case "simex":
			case "atfcms":
				return AtfcmServerDestination.TACT;
			default:
				return AtfcmServerDestination.valueOf(backend.toUpperCase());
		}
	}

	/**
	 * @return the routing context of the named backend, null for tact, predict and archive.
	 */
	public RoutingContext routing(String backend) {
		switch (backend) {
			case "simex":
				return new BackendSetRoutingContext();
			case "atfcms":
				return new DynamicRoutingContext();
			default:
				destination(backend);
				return null;
		}
	}

	/**
	 * @return the object that the file holds in XMLEncoder form.
	 */
	@SuppressWarnings("unchecked")
	public <T> T readQuery(String file) throws IOException {
		try (InputStream in = new BufferedInputStream(new FileInputStream(file));
			 XMLDecoder decoder = new XMLDecoder(in)) {
			return (T) decoder.readObject();
		}
	}

	/**
	 * Runs the commands read from the input until quit or its end, then stops the background tasks.
	 */
	public void run(BufferedReader in, PrintStream out) throws IOException, InterruptedException {
		Display.setStreams(in, out);
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#")) {
				continue;
			}
			if ("quit".equals(words[0])) {
				break;
			}
			if ("help".equals(words[0])) {
				Display.print("help: lists the commands\nquit: stops the background tasks and ends");
				usages.forEach((name, usage) -> Display.print(name + " " + usage));
				continue;
			}
			Command command = commands.get(words[0]);
			if (command == null) {
				Display.print("ERROR: unknown command '" + words[0] + "' (help lists the commands)");
				continue;
			}
			String[] arguments = new String[words.length - 1];
			System.arraycopy(words, 1, arguments, 0, arguments.length);
			try {
				command.run(arguments);
			} catch (ArrayIndexOutOfBoundsException e) {
				Display.print("usage: " + words[0] + " " + usages.get(words[0]));
			} catch (Exception e) {
				Display.print("ERROR: " + words[0] + ": " + (e.getMessage() == null ? e.toString() : e.getMessage()));
			}
			runner.awaitCommandTasks();
		}
		runner.stopAll();
	}

	/**
	 * Starts CHMI; a settings file named on the command line overrides the default settings.
	 */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = ChmiConsole.class.getResourceAsStream("/chmi.properties")) {
			settings.load(in);
		}
		if (args.length > 0) {
			try (InputStream in = new FileInputStream(args[0])) {
				settings.load(in);
			}
		}
		new ChmiConsole(settings).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				System.out);
	}
}
