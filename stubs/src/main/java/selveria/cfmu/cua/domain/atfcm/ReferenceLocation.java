/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class ReferenceLocation {
	private ReferenceLocationId id;
	private ReferenceLocationCategory category;

	public ReferenceLocationId getId() {
		return id;
	}

	public void setId(ReferenceLocationId id) {
		this.id = id;
	}

	public ReferenceLocationCategory getCategory() {
		return category;
	}

	public void setCategory(ReferenceLocationCategory category) {
		this.category = category;
	}
}
