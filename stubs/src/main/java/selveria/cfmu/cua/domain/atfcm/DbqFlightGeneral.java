/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqFlightGeneral extends Query {
	private FlightQuery selection;
	private QueryPeriod queryPeriod;
	private StatusYesNo includeForecastFlights;
	private String[] aoIds;
	private CountOption query;
	private FieldId[] flightQueryFields;

	public FlightQuery getSelection() {
		return selection;
	}

	public void setSelection(FlightQuery selection) {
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

	public String[] getAoIds() {
		return aoIds;
	}

	public void setAoIds(String[] aoIds) {
		this.aoIds = aoIds;
	}

	public CountOption getQuery() {
		return query;
	}

	public void setQuery(CountOption query) {
		this.query = query;
	}

	public FieldId[] getFlightQueryFields() {
		return flightQueryFields;
	}

	public void setFlightQueryFields(FieldId[] flightQueryFields) {
		this.flightQueryFields = flightQueryFields;
	}
}
