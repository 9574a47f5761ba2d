/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrRetrieveMeasure extends Reply {
	private Regulation[] regulations;

	public Regulation[] getRegulations() {
		return regulations;
	}

	public void setRegulations(Regulation[] regulations) {
		this.regulations = regulations;
	}
}
