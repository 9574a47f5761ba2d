/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the business error of a CUA reply.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class DbaError {
	private String code;
	private int position;
	private boolean positionNull = true;
	private String description;
	private DateTime timeStamp;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
		this.positionNull = false;
	}

	public boolean isPositionNull() {
		return positionNull;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public DateTime getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(DateTime timeStamp) {
		this.timeStamp = timeStamp;
	}
}
