/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the category of a reference location of the CUA interface (arrivals, departures, global).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum ReferenceLocationCategory {
	A, D, G
}
