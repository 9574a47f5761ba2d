/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqFlightProfileData extends Query {
	private CountOption query;
	private FlightQueryKey[] selection;

	public CountOption getQuery() {
		return query;
	}

	public void setQuery(CountOption query) {
		this.query = query;
	}

	public FlightQueryKey[] getSelection() {
		return selection;
	}

	public void setSelection(FlightQueryKey[] selection) {
		this.selection = selection;
	}
}
