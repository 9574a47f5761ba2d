/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the category of a reference location of the environment (arrivals, departures, global).
 */
package selveria.cfmu.cua.domain.env;

public enum ReferenceLocationCategory {
	A, D, G
}
