package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.controller.atfcm.AtfcmPollingRefreshControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist.PlottedFlightListControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;

import java.util.List;

/**
 * A task to refresh the given ATFCM query controllers and plotted flight list controllers.
 *
 */
public class GlobalRefreshTask extends AbstractTask<AtfcmPollingRefreshControllerStub> {

    /**
     * Refreshable entities.
     */
    private final List<AtfcmQueryControllerStub<?,?>> refreshableEntities;

    /**
     * Refreshable plotted entities.
     */
    private final List<PlottedFlightListControllerStub> refreshablePlottedEntities;

    /**
     * Inter poll duration.
     */
    private final long interPollDelay;

    /**
     * Pending cancellation.
     */
    private volatile boolean cancelled = false;

    /**
     * The lists are held as given and iterated on the task thread.
     */
    public GlobalRefreshTask(UsageContext context,
                             final List<AtfcmQueryControllerStub<?, ?>> refreshableEntities,
                             final List<PlottedFlightListControllerStub> refreshablePlottedEntities,
                             final long interPollDelay) {
        super(context, "ATFCM GlobalRefreshManager");
        this.interPollDelay = interPollDelay;
        this.refreshableEntities = refreshableEntities;
        this.refreshablePlottedEntities = refreshablePlottedEntities;
    }

    @Override
    protected boolean attemptCancel() {
        // Only sets the flag; a running pause keeps sleeping until its deadline unless
        // interrupted, and a refresh already launched is not stopped.
        cancelled = true;
        return cancelled;
    }

    @Override
    public boolean canBeForgotten() {
        return false;
    }

    /**
     * Pause in between polls.
     */
    private void pause() {
        // Loops until the deadline so an interrupt that is not a cancellation does not shorten the
        // delay. interPollDelay is in milliseconds, as it is added to currentTimeMillis.
        long end = System.currentTimeMillis() + interPollDelay;
        while (System.currentTimeMillis() < end) {
            try {
                // Math.max keeps the argument non-negative, which Thread.sleep requires.
                Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                // An interrupt ends the pause early only once cancel has been requested.
                if (cancelled) {
                    return;
                }
            }
        }
    }

    /**
     * Set status of ALL controllers to 'pending refresh' so that busy indicator
     * is shown (until next refresh completed) !
     */
    private void setPendingRefreshStatus() {

        for (AtfcmQueryControllerStub<?, ?> entity : refreshableEntities) {
            entity.setPendingRefresh(true);
        }

        for (PlottedFlightListControllerStub entity : refreshablePlottedEntities) {
            entity.setPendingRefresh(true);
        }
    }


    /**
     * Refresh AtfcmQueryControllers, pausing between two consecutive ones.
     */
    private void refreshAtfcmQueryControllers() {

        for (AtfcmQueryControllerStub<?, ?> entity : refreshableEntities) {

            if (cancelled) {
                return;
            } else {
                entity.launchQueryIfActive(false);

                // Pauses only between controllers, so n controllers get n-1 pauses here.
                if (refreshableEntities.indexOf(entity) < refreshableEntities.size() - 1) {
                    pause();
                }
            }
        }
    }

    /**
     * Refresh Plotted Flight List Controllers, pausing between two consecutive ones.
     */
    private void refreshPlottedFlightListControllers() {

        for (PlottedFlightListControllerStub entity : refreshablePlottedEntities) {
            if (cancelled) {
                return;
            } else {
                entity.launchQueryIfActive(false);

                if (refreshablePlottedEntities.indexOf(entity) < refreshablePlottedEntities.size() - 1) {
                    pause();
                }
            }
        }
    }

    /**
     * Marks every controller pending first, then refreshes them one at a time; after a cancel,
     * controllers not yet reached keep the pending flag set by this task.
     */
    @Override
    protected void doExecute() throws Throwable {

        // We should indicate that all refresher controllers are waiting for
        // a next refresh (by setting their busy indicator status 'true')
        setPendingRefreshStatus();

        refreshAtfcmQueryControllers();

        // One pause separates the last query controller from the first plotted list; it is skipped
        // when there are no query controllers.
        if (refreshableEntities.size() > 0)
            pause();

        refreshPlottedFlightListControllers();
    }

}
