package selveria.cfmu.chmi.model.atfcm.message.fcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.CountOption;

/**
 * The flight that the FCM screen names (aircraft id, aerodrome of departure, off-block time) and the
 * count option of its queries.
 */
public class FcmCasaParameters {
	private final String arcid;
	private final String adep;
	private final DateTime iobtd;
	private final CountOption countOption;

	public FcmCasaParameters(String arcid, String adep, DateTime iobtd, CountOption countOption) {
		this.arcid = arcid;
		this.adep = adep;
		this.iobtd = iobtd;
		this.countOption = countOption;
	}

	public String getArcid() {
		return arcid;
	}

	public String getAdep() {
		return adep;
	}

	public DateTime getIobtd() {
		return iobtd;
	}

	public CountOption getCountOption() {
		return countOption;
	}
}
