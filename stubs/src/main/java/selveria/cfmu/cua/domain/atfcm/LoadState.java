/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the load state of a monitored traffic volume (underloaded, normal, loaded, high, overloaded).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum LoadState {
	U, N, L, H, O
}
