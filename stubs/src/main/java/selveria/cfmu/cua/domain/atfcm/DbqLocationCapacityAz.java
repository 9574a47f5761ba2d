/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqLocationCapacityAz extends Query {
	private DbqLocationCapacity delegate;

	public DbqLocationCapacity getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqLocationCapacity delegate) {
		this.delegate = delegate;
	}
}
