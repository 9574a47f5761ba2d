/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqCountGeneral extends Query {
	private CountQuery selection;
	private QueryPeriod queryPeriod;
	private StatusYesNo includeForecastFlights;

	public CountQuery getSelection() {
		return selection;
	}

	public void setSelection(CountQuery selection) {
		this.selection = selection;
	}

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public void setQueryPeriod(QueryPeriod queryPeriod) {
		this.queryPeriod = queryPeriod;
	}

	public StatusYesNo getIncludeForecastFlights() {
		return includeForecastFlights;
	}

	public void setIncludeForecastFlights(StatusYesNo includeForecastFlights) {
		this.includeForecastFlights = includeForecastFlights;
	}
}
