/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class RegulationLocation {
	private String regulationId;
	private ReferenceLocation referenceLocationId;
	private StatusYesNo toConfirm;

	public String getRegulationId() {
		return regulationId;
	}

	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
	}

	public ReferenceLocation getReferenceLocationId() {
		return referenceLocationId;
	}

	public void setReferenceLocationId(ReferenceLocation referenceLocationId) {
		this.referenceLocationId = referenceLocationId;
	}

	public StatusYesNo getToConfirm() {
		return toConfirm;
	}

	public void setToConfirm(StatusYesNo toConfirm) {
		this.toConfirm = toConfirm;
	}
}
