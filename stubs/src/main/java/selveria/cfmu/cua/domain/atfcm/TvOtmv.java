/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class TvOtmv
{
	private String trafficVolumeId;
	private int otmvDuration;
	private boolean otmvDurationNull = true;
	private int peakThreshold;
	private boolean peakThresholdNull = true;
	private int sustainedThreshold;
	private boolean sustainedThresholdNull = true;

	public String getTrafficVolumeId()
	{
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId)
	{
		this.trafficVolumeId = trafficVolumeId;
	}

	public int getOtmvDuration()
	{
		return otmvDuration;
	}

	public void setOtmvDuration(int otmvDuration)
	{
		this.otmvDuration = otmvDuration;
		this.otmvDurationNull = false;
	}

	public boolean isOtmvDurationNull()
	{
		return otmvDurationNull;
	}

	public int getPeakThreshold()
	{
		return peakThreshold;
	}

	public void setPeakThreshold(int peakThreshold)
	{
		this.peakThreshold = peakThreshold;
		this.peakThresholdNull = false;
	}

	public boolean isPeakThresholdNull()
	{
		return peakThresholdNull;
	}

	public int getSustainedThreshold()
	{
		return sustainedThreshold;
	}

	public void setSustainedThreshold(int sustainedThreshold)
	{
		this.sustainedThreshold = sustainedThreshold;
		this.sustainedThresholdNull = false;
	}

	public boolean isSustainedThresholdNull()
	{
		return sustainedThresholdNull;
	}
}
