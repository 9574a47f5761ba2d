/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdqAnm extends Query {
	private String anmId;

	public String getAnmId() {
		return anmId;
	}

	public void setAnmId(String anmId) {
		this.anmId = anmId;
	}
}
