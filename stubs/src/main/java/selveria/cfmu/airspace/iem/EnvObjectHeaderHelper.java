/*
 * Stand-in for the airspace environment client library (generated code in the real product, not
 * available here): conversions of environment object headers.
 */
package selveria.cfmu.airspace.iem;

public class EnvObjectHeaderHelper {
	/**
	 * @return the type that the environment uses today for the given (deprecated) type.
	 */
	public static EnvObjectType convertDeprecatedEnvObjectType(EnvObjectType type) {
		return type;
	}
}
