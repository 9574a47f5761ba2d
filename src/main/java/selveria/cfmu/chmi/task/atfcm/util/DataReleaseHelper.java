package selveria.cfmu.chmi.task.atfcm.util;

import selveria.cfmu.chmi.ChmiAccess;
import selveria.cfmu.chmi.model.ChmiDataRelease;
import selveria.cfmu.chmi.model.IProcedureStatusListener;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.cua.domain.env.DataReleaseKind;

import java.util.ArrayList;
import java.util.List;

/**
 *         This Helper could be used to :<br>
 *         - retrieve a data release from different input parameters<br>
 *         - select a data release<br>
 *         - get the accessible published major data releases on the system.
 * 
 */
public class DataReleaseHelper {

    /**
     * Blocking method to select the data release.
     * 
     * @param chmiDataRelease
     * @return the procedure status.
     * @see ProcedureStatus
     */
    public static ProcedureStatus selectDataRelease(ChmiDataRelease chmiDataRelease) {
        if (chmiDataRelease != null) {
            ChmiDataRelease previousDataRelease = ChmiAccess.getChmiControllerInstance().getCurrentDataRelease();
            // The same kind and the same drId mean the release is already current, so the switch
            // and the blocking wait are skipped.
            if (previousDataRelease != null && previousDataRelease.getKind() == chmiDataRelease.getKind()
                    && previousDataRelease.getMdr().getDrId().equals(chmiDataRelease.getMdr().getDrId())) {
                // nothing to do
                return ProcedureStatus.SUCCESS;
            } else {
                final Object monitor = new Object();
                // The listener may run on another thread. The list is only touched under monitor,
                // and a non-empty list tells a real callback apart from a spurious wakeup.
                final List<ProcedureStatus> status = new ArrayList<ProcedureStatus>();
                IProcedureStatusListener procedureListener = new IProcedureStatusListener() {
                    @Override
                    public void procedureCompleted(ProcedureStatus procedureStatus) {
                        synchronized (monitor) {
                            status.add(procedureStatus);
                            monitor.notifyAll();
                        }
                    }
                };
                // The switch starts before the monitor is taken. A callback that fires first is
                // still seen, because the loop checks the list before waiting.
                ChmiAccess.getChmiControllerInstance().setCurrentDataRelease(chmiDataRelease, procedureListener);
                synchronized (monitor) {
                    while (status.isEmpty()) {
                        // wait for the procedure callback
                        try {
                            monitor.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            // Interruption restores the flag and stops the wait. With no status
                            // recorded, the method then returns CANCELLED.
                            break;
                        }
                    }
                }
                // If the callback fires more than once, only its first status counts.
                return status.isEmpty() ? ProcedureStatus.CANCELLED : status.get(0);
            }
        } else {
            // A null release returns FAILURE without touching the controller.
            return ProcedureStatus.FAILURE;
        }
    }

    /**
     * Retrieve a data release that is accessible and whose release date just before a given time. If no data release
     * corresponds to the selection, the oldest data release is returned (may be null if not accessible data release).
     * 
     * @param time
     * @return the data release or null.
     */
    public static ChmiDataRelease getDataRelease(long time) {
        return getDataRelease(getPublishedDataReleases(), time);
    }

    /**
     * Retrieve a datarelease within publishedDataReleases that is accessible and whose release date just before time.
     * If no data release corresponds to the selection, the oldest data release is returned.
     * 
     * @param publishedDataReleases
     *            ; It is supposed that data releases are sorted from the most recent to the oldest.
     * @param time
     *            ; A date expressed as a number of milliseconds since the standard base time known as "the epoch",
     *            namely January 1, 1970, 00:00:00 GMT.
     * @return the data release or null.
     */
    public static ChmiDataRelease getDataRelease(List<ChmiDataRelease> publishedDataReleases, long time) {
        ChmiDataRelease result = null;
        // The first entry dated at or before time wins. This is the latest such release only if
        // the list runs newest first. Example: dates 10, 5, 1 and time 7 give 5; time 0 matches
        // none and falls back to 1.
        for (ChmiDataRelease dr : publishedDataReleases) {
            if (dr.getMdr().getReleaseId().getReleaseDate().getTime() <= time) {
                result = dr;
                break;
            }
        }

        // An empty list yields null.
        if (result == null && publishedDataReleases.size() > 0) // take the oldest
        {
            result = publishedDataReleases.get(publishedDataReleases.size() - 1);
        }

        return result;
    }

    /**
     * Accessor for the accessible published data releases.
     * 
     * @return a list of data release, it may be empty if no major data release is found.
     */
    public static List<ChmiDataRelease> getPublishedDataReleases() {
        List<ChmiDataRelease> published = new ArrayList<ChmiDataRelease>();

        List<ChmiDataRelease> allDataReleases = ChmiAccess.getChmiControllerInstance().getAccessibleDataReleaseList();
        // A null list from the controller gives an empty result.
        if (allDataReleases != null) {
            for (ChmiDataRelease dr : allDataReleases) {
                if (dr.getKind() == DataReleaseKind.MAJOR) {
                    // Only MAJOR releases in OPS, PREOPS or ARCHIVED status are kept, in the
                    // controller's order, which getDataRelease relies on. Other statuses fall
                    // through the switch.
                    switch (dr.getMdr().getReleaseStatus()) {
                    case OPS:
                    case PREOPS:
                    case ARCHIVED:
                        published.add(dr);
                    }

                }
            }
        }

        return published;
    }
}
