/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqModTvActivation extends Query {
	private TvActivationUpdate[] periods;

	public TvActivationUpdate[] getPeriods() {
		return periods;
	}

	public void setPeriods(TvActivationUpdate[] periods) {
		this.periods = periods;
	}
}
