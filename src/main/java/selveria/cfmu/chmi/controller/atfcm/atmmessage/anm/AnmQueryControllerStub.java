package selveria.cfmu.chmi.controller.atfcm.atmmessage.anm;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;

import java.util.List;

/**
 * The controller of the ANM screen: the details of an ANM and the list of ANM releases.
 */
public interface AnmQueryControllerStub extends AtfcmQueryControllerStub<NdrAnm, NdqAnm> {
	void updateReleases(List<AnmListReply> releases);
}
