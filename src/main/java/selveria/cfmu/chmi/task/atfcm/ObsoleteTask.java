package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * An ObsoleteTask is a task used to after some amount
 * of time indicate that the results of the query controller controlled
 * by instances of this class are obsolete.
 * 
 *
 */
public class ObsoleteTask<R extends Reply, Q extends Query, S extends AtfcmQueryControllerStub<R,Q>>
    extends AbstractTask<S> {

    /**
     * Number of minutes before being considered obsolete.
     */
    private final long minutesBeforeObsolescence;
    
    /**
     * Monitor object use for canceling the wait.
     */
    private final Object monitor = new Object();

    /**
     * Task cancelled.
     */
    private boolean cancelled = false;
    
    /**
     * Task finished.
     */
    private boolean finished = false;

    /**
     * Constructor
     * 
     * @param context                   				usage context
     * @param title                     				title of the responsible query controller (used in the running task's
     *                                  				details).
     * @param minutesBeforeObsolescence 				number of minutes after which the task
     *                                  				is considered obsolete.
     */
    public ObsoleteTask(UsageContext context, String title,
                        int minutesBeforeObsolescence) {        
        super(context, "ATFCM Reply Data Obsoleting for '"+title+"'");
        this.minutesBeforeObsolescence = minutesBeforeObsolescence;
    }

    @Override
    protected boolean attemptCancel() {
        // notifyAll wakes doExecute at once, instead of at the end of the period.
        synchronized(monitor) {
            cancelled = true;
            monitor.notifyAll();
            return cancelled;
        }
    }

    @Override
    public boolean canBeForgotten() {
        return false;
    }

    @Override
    protected void doExecute()
        throws Throwable {
        // Waiting and both flag changes share one monitor, so a cancel cannot slip in between the
        // flag check and the wait.
        synchronized(monitor) {
            while (!cancelled && !finished) {
                try {
                    // The long field keeps the product in long arithmetic; e.g. 5 minutes waits
                    // 300000 ms. A value of 0 waits until notified, so only a cancel ends the
                    // wait.
                    monitor.wait(minutesBeforeObsolescence*60*1000);
                    // Any wake-up without a cancel marks the results obsolete under this task's id
                    // and ends the loop.
                    if (!cancelled) {
                        getResponsibleController().setResultsObsolete(getId());
                        this.finished=true;
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop then waits a full period again.
                    LoggerAccess.getLogger().trace("Obsolete task interrupted");
                }
            }

            if (cancelled) {
                setStatusCancelled(null);
            }
        }
    }
    
}
