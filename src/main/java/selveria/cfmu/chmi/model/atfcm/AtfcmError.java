package selveria.cfmu.chmi.model.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * An error of an ATFCM query, as a screen shows it.
 */
public class AtfcmError {
	private final DateTime timeStamp;
	private final String message;
	private final boolean businessError;

	public AtfcmError(DateTime timeStamp, String message, boolean businessError) {
		this.timeStamp = timeStamp;
		this.message = message;
		this.businessError = businessError;
	}

	public String getMessage() {
		return message;
	}

	public boolean isBusinessError() {
		return businessError;
	}
}
