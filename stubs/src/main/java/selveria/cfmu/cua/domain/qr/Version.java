/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the version of the query/reply logging format.
 */
package selveria.cfmu.cua.domain.qr;

public enum Version {
	NEW
}
