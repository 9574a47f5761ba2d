/*
 * Stand-in for the map renderer (not available here): its identifiers of the environment objects,
 * given for the objects that the airspace environment holds.
 */
package selveria.cfmu.map;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.model.IFlaggedUniqueIdentifier;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;

class IdentifierProvider implements UniqueIdentifierProvider {
	/**
	 * The identifier of an environment object; the position is that of an aerodrome or a point.
	 */
	static class Identifier implements IUniqueIdentifier, IFlaggedUniqueIdentifier {
		final String id;
		final String kind;
		final String position;

		Identifier(String id, String kind, String position) {
			this.id = id;
			this.kind = kind;
			this.position = position;
		}

		@Override
		public Object getInternalId() {
			return id;
		}

		@Override
		public boolean IsUnique() {
			return true;
		}

		@Override
		public IUniqueIdentifier getUniqueIdentifier() {
			return this;
		}

		@Override
		public String toString() {
			return id + ":" + kind;
		}
	}

	private final AirspaceEnvironment environment;

	IdentifierProvider(AirspaceEnvironment environment) {
		this.environment = environment;
	}

	@Override
	public IUniqueIdentifier[] createUniqueIdentifier(String id, EnvObjectType type) {
		IUniqueIdentifier identifier = createOneUniqueIdentifier(id, type);
		return identifier == null ? null : new IUniqueIdentifier[] {identifier};
	}

	@Override
	public IUniqueIdentifier createOneUniqueIdentifier(String id, EnvObjectType type) {
		return environment.holds(id, type) ? new Identifier(id, type.name(), environment.getPosition(id, type)) : null;
	}

	@Override
	public IUniqueIdentifier createOneUniqueIdentifier(String id, EnvObjectType type, IUniqueIdentifier previousId) {
		return createOneUniqueIdentifier(id, type);
	}

	@Override
	public IUniqueIdentifier[] createRoutePathUniqueIdentifier(String routeId, String pointId, EnvObjectType type,
			boolean onRoute) {
		return RoutePath.create(this, environment, routeId, pointId, type);
	}

	@Override
	public IFlaggedUniqueIdentifier createRoutePathUniqueIdentifier(String routeId, IUniqueIdentifier pointId) {
		return pointId != null && environment.isOnRoute(routeId, (String) pointId.getInternalId())
				? new Identifier(routeId, "ROUTE", null) : null;
	}
}
