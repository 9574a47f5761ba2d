/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class OpticonCriterion {
	private DateTime wefTime;
	private DateTime untTime;
	private int maxSectors;
	private boolean maxSectorsNull = true;

	public DateTime getWefTime() {
		return wefTime;
	}

	public void setWefTime(DateTime wefTime) {
		this.wefTime = wefTime;
	}

	public DateTime getUntTime() {
		return untTime;
	}

	public void setUntTime(DateTime untTime) {
		this.untTime = untTime;
	}

	public int getMaxSectors() {
		return maxSectors;
	}

	public void setMaxSectors(int maxSectors) {
		this.maxSectors = maxSectors;
		this.maxSectorsNull = false;
	}

	public boolean isMaxSectorsNull() {
		return maxSectorsNull;
	}
}
