/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the context of a CUA remote call (usage and routing).
 */
package selveria.cfmu.cua.client;

import selveria.cfmu.common.iem.RoutingContext;

public class RemoteClientContext {
	private final String usageContext;
	private final RoutingContext routingContext;

	public RemoteClientContext(String usageContext, RoutingContext routingContext) {
		this.usageContext = usageContext;
		this.routingContext = routingContext;
	}
}
