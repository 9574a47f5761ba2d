/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the routing of a call to a backend set (SIMEX) or a dynamic backend (ATFCMS).
 */
package selveria.cfmu.common.iem;

public abstract class RoutingContext {
	public enum Discriminator {
		common_BackendSetRoutingContext, common_DynamicRoutingContext
	}

	public static Discriminator discriminator(RoutingContext routingContext) {
		return routingContext instanceof BackendSetRoutingContext ? Discriminator.common_BackendSetRoutingContext
				: Discriminator.common_DynamicRoutingContext;
	}
}
