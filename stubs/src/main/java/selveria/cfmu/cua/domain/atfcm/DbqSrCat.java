/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqSrCat extends Query {
	private DbqSr delegate;

	public DbqSr getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqSr delegate) {
		this.delegate = delegate;
	}
}
