/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqMonitoringVolIdFmp extends Query {
	private DbqMonitoringVolId delegate;

	public DbqMonitoringVolId getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqMonitoringVolId delegate) {
		this.delegate = delegate;
	}
}
