/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the result of a CUA remote call.
 */
package selveria.cfmu.common.iem.validation;

public class MethodResult<T> {
	private final T result;

	public MethodResult(T result) {
		this.result = result;
	}

	public T getResult() {
		return result;
	}
}
