/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the base of the CUA queries.
 */
package selveria.cfmu.cua.domain.atfcm;

public class Query {
}
