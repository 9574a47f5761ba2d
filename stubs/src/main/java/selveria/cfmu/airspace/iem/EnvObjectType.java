/*
 * Stand-in for the airspace environment client library (generated code in the real product, not
 * available here): the type of an environment object.
 */
package selveria.cfmu.airspace.iem;

public enum EnvObjectType {
	AERODROME, AERODROME_SET, AIRSPACE, POINT, RESTRICTION
}
