package selveria.cfmu.chmi.console;

import java.beans.XMLEncoder;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * What the screens display, printed on the console: a reply in XMLEncoder form, an error, a message;
 * a prompt reads its answer from the console.
 */
public final class Display {
	private static BufferedReader in;

	private static PrintStream out = System.out;

	private Display() {
	}

	static synchronized void setStreams(BufferedReader input, PrintStream output) {
		in = input;
		out = output;
	}

	public static synchronized void print(String text) {
		out.println(text);
		out.flush();
	}

	public static void reply(String title, Object reply) {
		print(title + ":\n" + xml(reply));
	}

	public static void error(String title, String message) {
		print("ERROR: " + title + ": " + message);
	}

	public static void message(Object level, String title, String text) {
		print(level + " - " + title + ": " + text);
	}

	/**
	 * Asks a question on the console.
	 *
	 * @return the answer, null at the end of the input.
	 */
	public static synchronized String ask(String question) throws IOException {
		print(question);
		return in == null ? null : in.readLine();
	}

	/**
	 * @return the given object in XMLEncoder form.
	 */
	public static String xml(Object object) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try (XMLEncoder encoder = new XMLEncoder(buffer, "UTF-8", true, 0)) {
			encoder.writeObject(object);
		}
		return buffer.toString(StandardCharsets.UTF_8).trim();
	}
}
