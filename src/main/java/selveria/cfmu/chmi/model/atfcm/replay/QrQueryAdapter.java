package selveria.cfmu.chmi.model.atfcm.replay;

import selveria.cfmu.cua.domain.qr.QRQuery;

/**
 * A logged query of the query/reply replay screen, with the query read back from its message (null
 * when its message cannot be read).
 */
public class QrQueryAdapter {
	private final QRQuery qrQuery;
	private final Object query;

	public QrQueryAdapter(QRQuery qrQuery, Object query) {
		this.qrQuery = qrQuery;
		this.query = query;
	}

	public QRQuery getQrQuery() {
		return qrQuery;
	}

	public Object getQuery() {
		return query;
	}
}
