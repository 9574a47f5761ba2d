package selveria.cfmu.chmi.model.atfcm;

/**
 * The ATFCM backend that a query is sent to.
 */
public enum AtfcmServerDestination {
	TACT, PREDICT, ARCHIVE
}
