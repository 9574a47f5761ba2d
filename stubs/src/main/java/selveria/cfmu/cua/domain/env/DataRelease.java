/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.env;

public class DataRelease {
	private DataReleaseKind kind;
	private MajorDataRelease mdr;

	public DataReleaseKind getKind() {
		return kind;
	}

	public void setKind(DataReleaseKind kind) {
		this.kind = kind;
	}

	public MajorDataRelease getMdr() {
		return mdr;
	}

	public void setMdr(MajorDataRelease mdr) {
		this.mdr = mdr;
	}
}
