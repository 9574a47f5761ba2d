/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class RequestedFl
{
	private Segment segment;
	private int relativeDistance;
	private boolean relativeDistanceNull = true;
	private int fl;
	private boolean flNull = true;

	public Segment getSegment()
	{
		return segment;
	}

	public void setSegment(Segment segment)
	{
		this.segment = segment;
	}

	public int getRelativeDistance()
	{
		return relativeDistance;
	}

	public void setRelativeDistance(int relativeDistance)
	{
		this.relativeDistance = relativeDistance;
		this.relativeDistanceNull = false;
	}

	public boolean isRelativeDistanceNull()
	{
		return relativeDistanceNull;
	}

	public int getFl()
	{
		return fl;
	}

	public void setFl(int fl)
	{
		this.fl = fl;
		this.flNull = false;
	}

	public boolean isFlNull()
	{
		return flNull;
	}
}
