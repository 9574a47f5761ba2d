/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FieldDataSet
{
	private String aircraftId;
	private String aircraftOperatorId;
	private String adepId;
	private String adesId;
	private DateTime iobt;
	private DateTime ctot;
	private DateTime etot;
	private DateTime atot;
	private String[] airspaceIds;
	private String[] pointIds;
	private String[] trafficVolumeIds;
	private RegulationLocation[] regulationList;
	private DateTime slotProposal;
	private String[] casaMessages;

	public String getAircraftId()
	{
		return aircraftId;
	}

	public void setAircraftId(String aircraftId)
	{
		this.aircraftId = aircraftId;
	}

	public String getAircraftOperatorId()
	{
		return aircraftOperatorId;
	}

	public void setAircraftOperatorId(String aircraftOperatorId)
	{
		this.aircraftOperatorId = aircraftOperatorId;
	}

	public String getAdepId()
	{
		return adepId;
	}

	public void setAdepId(String adepId)
	{
		this.adepId = adepId;
	}

	public String getAdesId()
	{
		return adesId;
	}

	public void setAdesId(String adesId)
	{
		this.adesId = adesId;
	}

	public DateTime getIobt()
	{
		return iobt;
	}

	public void setIobt(DateTime iobt)
	{
		this.iobt = iobt;
	}

	public DateTime getCtot()
	{
		return ctot;
	}

	public void setCtot(DateTime ctot)
	{
		this.ctot = ctot;
	}

	public DateTime getEtot()
	{
		return etot;
	}

	public void setEtot(DateTime etot)
	{
		this.etot = etot;
	}

	public DateTime getAtot()
	{
		return atot;
	}

	public void setAtot(DateTime atot)
	{
		this.atot = atot;
	}

	public String[] getAirspaceIds()
	{
		return airspaceIds;
	}

	public void setAirspaceIds(String[] airspaceIds)
	{
		this.airspaceIds = airspaceIds;
	}

	public String[] getPointIds()
	{
		return pointIds;
	}

	public void setPointIds(String[] pointIds)
	{
		this.pointIds = pointIds;
	}

	public String[] getTrafficVolumeIds()
	{
		return trafficVolumeIds;
	}

	public void setTrafficVolumeIds(String[] trafficVolumeIds)
	{
		this.trafficVolumeIds = trafficVolumeIds;
	}

	public RegulationLocation[] getRegulationList()
	{
		return regulationList;
	}

	public void setRegulationList(RegulationLocation[] regulationList)
	{
		this.regulationList = regulationList;
	}

	public DateTime getSlotProposal()
	{
		return slotProposal;
	}

	public void setSlotProposal(DateTime slotProposal)
	{
		this.slotProposal = slotProposal;
	}

	public String[] getCasaMessages()
	{
		return casaMessages;
	}

	public void setCasaMessages(String[] casaMessages)
	{
		this.casaMessages = casaMessages;
	}
}
