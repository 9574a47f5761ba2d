/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a yes/no status of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public enum StatusYesNo {
	Y, N
}
