/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

public class DbqTvActivation extends Query {
	private String trafficVolumeId;
	private Date date;

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
