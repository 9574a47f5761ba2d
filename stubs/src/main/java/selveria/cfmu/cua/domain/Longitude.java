/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain;

public class Longitude {
	private int seconds;

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
}
