/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a routing context naming a backend set.
 */
package selveria.cfmu.common.iem;

public class BackendSetRoutingContext extends RoutingContext {
}
