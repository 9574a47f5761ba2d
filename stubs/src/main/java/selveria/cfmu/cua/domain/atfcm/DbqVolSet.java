/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqVolSet extends Query {
	private String volumeSetId;

	public String getVolumeSetId() {
		return volumeSetId;
	}

	public void setVolumeSetId(String volumeSetId) {
		this.volumeSetId = volumeSetId;
	}
}
