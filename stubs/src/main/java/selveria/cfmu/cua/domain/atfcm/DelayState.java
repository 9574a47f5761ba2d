/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the delay state of a monitored regulation (none, low, medium, high).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum DelayState {
	N, L, M, H
}
