/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqAoRerouteAppFile extends Query {
	private DbqAoReroute delegate;

	public DbqAoReroute getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqAoReroute delegate) {
		this.delegate = delegate;
	}
}
