/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the base of the CUA replies; a reply carries the business error of its query, if any.
 */
package selveria.cfmu.cua.domain.atfcm;

public class Reply {
	private DbaError error;

	public DbaError getError() {
		return error;
	}

	public void setError(DbaError error) {
		this.error = error;
	}
}
