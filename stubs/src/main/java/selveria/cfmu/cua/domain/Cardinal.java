/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a cardinal direction of the CUA interface.
 */
package selveria.cfmu.cua.domain;

public enum Cardinal {
	NORTH, SOUTH, EAST, WEST
}
