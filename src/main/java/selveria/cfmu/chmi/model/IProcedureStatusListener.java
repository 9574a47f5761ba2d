package selveria.cfmu.chmi.model;

/**
 * Told when an application procedure that it waits for has ended.
 */
public interface IProcedureStatusListener {
	void procedureCompleted(ProcedureStatus procedureStatus);
}
