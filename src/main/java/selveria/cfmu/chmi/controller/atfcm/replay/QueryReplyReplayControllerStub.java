package selveria.cfmu.chmi.controller.atfcm.replay;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.atfcm.replay.QrQueryAdapter;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QrrReplyData;

import java.util.List;

/**
 * The controller of the query/reply replay screen: the logged queries, the reply of one of them and
 * the activation time of the new data release.
 */
public interface QueryReplyReplayControllerStub extends AtfcmQueryControllerStub<QrrQueryLst, QrqQueryLst> {
	/**
	 * Shows the listed queries, each read back from its message.
	 */
	void queriesUnmarshalled(List<QrQueryAdapter> queries);

	void replyRetrieved(QrrReplyData reply, long uniqueId);

	void setNewReleaseActivationDateTime(long dateTime);
}
