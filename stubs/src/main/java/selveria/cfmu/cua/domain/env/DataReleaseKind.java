/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the kind of a data release of the environment.
 */
package selveria.cfmu.cua.domain.env;

public enum DataReleaseKind {
	MAJOR
}
