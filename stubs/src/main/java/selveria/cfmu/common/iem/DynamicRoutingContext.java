/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a dynamic routing context.
 */
package selveria.cfmu.common.iem;

public class DynamicRoutingContext extends RoutingContext {
}
