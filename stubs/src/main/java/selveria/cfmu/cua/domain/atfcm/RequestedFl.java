/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class RequestedFl {
	private Segment segment;
	private int relativeDistance;
	private int fl;

	public Segment getSegment() {
		return segment;
	}

	public void setSegment(Segment segment) {
		this.segment = segment;
	}

	public int getRelativeDistance() {
		return relativeDistance;
	}

	public void setRelativeDistance(int relativeDistance) {
		this.relativeDistance = relativeDistance;
	}

	public int getFl() {
		return fl;
	}

	public void setFl(int fl) {
		this.fl = fl;
	}
}
