/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the types of a standard route id of the route catalog.
 */
package selveria.cfmu.cua.domain.atfcm;

public enum StdRouteType {
	SR, GR, UR
}
