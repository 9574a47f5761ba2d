package selveria.cfmu.chmi.model;

/**
 * How an application procedure (such as the selection of a data release) ended.
 */
public enum ProcedureStatus {
	SUCCESS, FAILURE, CANCELLED
}
