/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrTvOtmv extends Reply {
	private TvOtmv[] otmvs;

	public TvOtmv[] getOtmvs() {
		return otmvs;
	}

	public void setOtmvs(TvOtmv[] otmvs) {
		this.otmvs = otmvs;
	}
}
