/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqChaoticSituation2 extends Query {
	private DbqChaoticSituation delegate;

	public DbqChaoticSituation getDelegate() {
		return delegate;
	}

	public void setDelegate(DbqChaoticSituation delegate) {
		this.delegate = delegate;
	}
}
