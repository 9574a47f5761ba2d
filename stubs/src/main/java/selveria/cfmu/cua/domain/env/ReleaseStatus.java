/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the status of a major data release of the environment.
 */
package selveria.cfmu.cua.domain.env;

public enum ReleaseStatus {
	DRAFT, PREOPS, OPS, ARCHIVED
}
