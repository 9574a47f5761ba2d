/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * an argument through which a call hands back a value.
 */
package selveria.cfmu.cua;

public class InOutArgument<T> {
	public T value;
}
