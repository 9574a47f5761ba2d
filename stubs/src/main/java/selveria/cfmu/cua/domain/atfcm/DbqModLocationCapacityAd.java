/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqModLocationCapacityAd extends Query {
	private DbqModLocationCapacity delegate;

	public DbqModLocationCapacity getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqModLocationCapacity delegate) {
		this.delegate = delegate;
	}
}
