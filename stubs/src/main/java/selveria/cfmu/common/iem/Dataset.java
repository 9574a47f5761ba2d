/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.common.iem;

public class Dataset {
	private String id;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
