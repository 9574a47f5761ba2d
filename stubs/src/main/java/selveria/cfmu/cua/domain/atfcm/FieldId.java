/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a field of a flight that a flight query asks for, of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public enum FieldId {
	REGULATIONS_LIST
}
