/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * how a flight query counts the flights, of the CUA interface (no option is used here).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum CountOption {
}
