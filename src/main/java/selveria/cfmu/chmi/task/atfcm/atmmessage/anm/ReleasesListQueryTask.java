/*
 * Fetches the list of ANM releases from the remote CUA service and passes it to the controller's
 * updateReleases. The constructor captures the query and its routing parameters, and doExecute
 * forwards them to CuaServiceProvider.anmList. When the reply reports an error, the error handler
 * is called, the task finishes with error status, and the controller still receives an empty list.
 * Otherwise each reply is copied into a fresh list that the controller receives. A
 * RemoteCUAException skips the controller update, reports through the error handler and ends with
 * warning status.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.anm;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.anm.AnmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.atfcm.NdrAnmList;

import java.util.ArrayList;
import java.util.List;

public class ReleasesListQueryTask extends AbstractTask<AnmQueryControllerStub> {

    /**
     * Set once in the constructor and sent as-is on every run.
     */
    private final NdqAnmList query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public ReleasesListQueryTask(final UsageContext context, final NdqAnmList query,
            final AtfcmServerDestination destination, final RoutingContext routingContext,
            final DatasetType datasetType) {
        super(context, "ANM List query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

    }

    @Override
    public boolean canBeForgotten() {
        // Always true, independent of state.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {

            NdrAnmList result = null;
            // The list starts empty and is only filled on the success branch. That is why the
            // controller gets an empty list, not null, when the reply carries an error.
            final List<AnmListReply> releasesList = new ArrayList<AnmListReply>();
            result = CuaServiceProvider.anmList(getContextualString(),
                    routingContext, datasetType, destination, query);

            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedError(null);
            } else {
                // Copies replies in the order the reply yields them; duplicates are kept as they
                // are.
                for(AnmListReply reply: result.getReplies()){
                    releasesList.add(reply);
                }
            }

            // Reached on both branches of the error check. For example, an error reply with three
            // entries still produces updateReleases with zero entries.
            getResponsibleController().updateReleases(releasesList);

        } catch (final RemoteCUAException x) {
            // The exception jumps past updateReleases, so on this path the controller's release
            // list is left untouched.
            AtfcmErrorHandler.handleError(x,
                    getResponsibleController());
            setStatusFinishedWarning(null);

        }

    }

}
