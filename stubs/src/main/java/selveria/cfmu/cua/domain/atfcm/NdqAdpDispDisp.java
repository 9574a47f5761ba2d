/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdqAdpDispDisp extends Query {
	private NdqAdpDisp delegate;

	public NdqAdpDisp getDelegate() {
		return delegate;
	}

	public void setDelegate(NdqAdpDisp delegate) {
		this.delegate = delegate;
	}
}
