/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the exception of a CUA remote call; a business error carries a DbaError message.
 */
package selveria.cfmu.cua;

public class RemoteCUAException extends Exception {
	private final boolean businessException;

	public RemoteCUAException(String message, boolean businessException) {
		super(message);
		this.businessException = businessException;
	}

	/**
	 * @return true when the server refused the call for a business reason.
	 */
	public boolean adapterBusinessException() {
		return businessException;
	}
}
