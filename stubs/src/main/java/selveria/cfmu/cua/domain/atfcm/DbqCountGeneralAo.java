/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqCountGeneralAo extends Query {
	private DbqCountGeneral delegate;

	public DbqCountGeneral getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqCountGeneral delegate) {
		this.delegate = delegate;
	}
}
