/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * A flight query of one kind, delegating to the general flight query.
 */
public class DbqFlightGeneralSuspTv extends Query {
	private DbqFlightGeneral delegate;

	public DbqFlightGeneral getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqFlightGeneral delegate) {
		this.delegate = delegate;
	}
}
