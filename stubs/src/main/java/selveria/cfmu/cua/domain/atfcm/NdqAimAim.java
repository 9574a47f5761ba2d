/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdqAimAim extends Query {
	private NdqAim delegate;

	public NdqAim getDelegate() {
		return delegate;
	}

	public void setDelegate(NdqAim delegate) {
		this.delegate = delegate;
	}
}
