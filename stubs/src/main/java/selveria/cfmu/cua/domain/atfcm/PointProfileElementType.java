/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the kind of a point of a flight's point profile.
 */
package selveria.cfmu.cua.domain.atfcm;

public enum PointProfileElementType {
	AERODROME, POINT, GEO_POINT, SPLIT_POINT, RELATIVE_DISTANCE
}
