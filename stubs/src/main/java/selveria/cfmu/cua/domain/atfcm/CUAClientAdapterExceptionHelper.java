/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the coding of a business error into the message of a RemoteCUAException: "DbaError|code|position|description" for a DbaError, any other text for a plain message.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

import java.text.ParseException;

public class CUAClientAdapterExceptionHelper {
	private static final String PREFIX = "DbaError|";

	public static String formatErrorMessage(DbaError error) {
		return PREFIX + error.getCode() + "|" + (error.isPositionNull() ? "" : error.getPosition()) + "|"
				+ error.getDescription();
	}

	/**
	 * @return the DbaError coded in the message, or the message itself.
	 */
	public static Object parseErrorMessage(String message) throws ParseException {
		if (message == null) {
			throw new ParseException("no message", 0);
		}
		if (!message.startsWith(PREFIX)) {
			return message;
		}
		String[] parts = message.split("\\|", 4);
		if (parts.length != 4) {
			throw new ParseException("incomplete error: " + message, 0);
		}
		DbaError error = new DbaError();
		error.setCode(parts[1]);
		if (!parts[2].isEmpty()) {
			try {
				error.setPosition(Integer.parseInt(parts[2]));
			} catch (NumberFormatException e) {
				throw new ParseException("bad position: " + parts[2], PREFIX.length());
			}
		}
		error.setDescription(parts[3]);
		error.setTimeStamp(new DateTime(System.currentTimeMillis()));
		return error;
	}
}
