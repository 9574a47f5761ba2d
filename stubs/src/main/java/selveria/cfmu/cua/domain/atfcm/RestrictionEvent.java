/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the event of a flight's restriction profile (entering or leaving a restriction).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum RestrictionEvent {
	ENTRY, EXIT
}
