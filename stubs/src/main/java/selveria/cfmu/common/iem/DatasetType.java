/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the type of dataset a query is run on.
 */
package selveria.cfmu.common.iem;

public class DatasetType {
}
