package selveria.cfmu.chmi.model.atfcm.dataset;

import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.cua.domain.DateTime;

/**
 * The datasets that the CUA server offers, as retrieved at a time.
 */
public class DatasetReply {
	private Dataset[] datasets;

	private DateTime timeStamp;

	public Dataset[] getDatasets() {
		return datasets;
	}

	public void setDatasets(Dataset[] datasets) {
		this.datasets = datasets;
	}

	public DateTime getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(DateTime timeStamp) {
		this.timeStamp = timeStamp;
	}
}
