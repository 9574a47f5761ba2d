package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.controller.atfcm.AtfcmPollingRefreshControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist.PlottedFlightListControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.cua.domain.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * This task is responsible for Polling some Atfcm queries in order to receive the follow up of them
 */
public class PollingTask extends AbstractTask<AtfcmPollingRefreshControllerStub> {

   /**
    * This list is also the monitor for the tick wait and for the cancel wakeup. Every pass over it
    * here, and every contains check, holds that lock.
    */
   private final List<PollableEntity> pollableEntities;

   private final PollingParameters params;

   /**
    * It is volatile because attemptCancel sets it from another thread while the loop reads it.
    */
   private volatile boolean cancelled = false;

   /**
    * The time of the last accepted tick. 0 means none yet, so the first tick is always accepted.
    */
   private long lastTickTime = 0;

   public PollingTask(final UsageContext context, final List<PollableEntity> pollableEntities, final PollingParameters params) {
      super(context, "ATFCM PollingManager");
      this.params = params;
      this.pollableEntities = pollableEntities;
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.AbstractTask#attemptCancel()
    */
   protected boolean attemptCancel() {
      // The flag is set before notifyAll, so the woken loop sees it and exits without waiting out
      // the interval.
      cancelled = true;
      synchronized (pollableEntities) {
         pollableEntities.notifyAll();
      }
      return cancelled;
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.AbstractTask#canBeForgotten()
    */
   public boolean canBeForgotten() {
      return false;
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.AbstractTask#doExecute()
    */
   protected void doExecute() throws Throwable {

      while (!cancelled) {

         synchronized (pollableEntities) {
            try {
               // A timerInterval of 0 waits until notified, so only a cancel can wake the loop. A
               // negative value throws IllegalArgumentException.
               pollableEntities.wait(params.getTimerInterval());
            } catch (final InterruptedException ex) {
               // An interrupt does not end the loop; only the cancelled flag does.
               continue;
            }
         }
         if (cancelled)                    {
            continue;
         }

         // To avoid spike phenomen on timer task, we check if end of sleeping timer has occurred before the right
         // delai.
         final long thisTickTime = System.currentTimeMillis();
         // This also discards early wakeups. A tick is accepted only when more than 0.9 *
         // timerInterval has passed since the last accepted one.
         if (lastTickTime != 0 && thisTickTime - lastTickTime > params.getTimerInterval() * 0.9 == false) {
            continue;
         } else {
            lastTickTime = thisTickTime;
         }

         // Retrieving only the controllers that really need to be checked
         final List<PollableEntity> activatedEntities = new ArrayList<>();
         // The snapshot is taken under the lock, so the queries below are launched without holding
         // it.
         synchronized (pollableEntities) {
            for (final PollableEntity entity : pollableEntities) {
               if (entity.isActivatedAndVisible()) {
                  activatedEntities.add(entity);
               }
            }
         }

         // nothing to do !
         if (cancelled || activatedEntities.isEmpty()) {
            continue;
         }

         PollableEntity oldestPollingCapable = null;
         final long now = System.currentTimeMillis();
         DateTime oldestPollingTime = null;
         // TODO : actually, we should look for the entity which needs to be polled the soonest in the future or
         // where polling time is the oldest....

         for (final PollableEntity entity : activatedEntities) {

            DateTime entityTime = null;
            if (entity.getType() == PollableEntity.PollableEntityType.AtfcmQueryControllerStub) {
               entityTime = ((AtfcmQueryControllerStub) entity.getController()).getLastQueryTime();
            } else {
               entityTime = ((PlottedFlightListControllerStub) entity.getController()).getLastQueryTime();
            }
            // Picks the activated entity with the oldest last query time. On a tie, the first one
            // in the list wins. At most one entity is polled per tick.
            if (oldestPollingCapable == null || entityTime.getTime() < oldestPollingTime.getTime()) {
               oldestPollingCapable = entity;
               if (oldestPollingCapable.getType() == PollableEntity.PollableEntityType.AtfcmQueryControllerStub) {
                  oldestPollingTime = ((AtfcmQueryControllerStub) oldestPollingCapable.getController()).getLastQueryTime();
               } else {
                  oldestPollingTime = ((PlottedFlightListControllerStub) oldestPollingCapable.getController()).getLastQueryTime();
               }
            }
         }

         // computing "due time" for refresh
         final long refreshDelay = params.getBaseTime() + (activatedEntities.size() - 1) * params.getPenalty();
         // If it's time to refresh, then it refreshes this entity
         // allow maximum 5 seconds delay in order to deal with delay incurred by Timer
         if (oldestPollingTime.getTime() + refreshDelay <= now + 5000) {
            // How do we make sure nothing changed in last milliseconds ??
            boolean stillPollable = true;
            // Checked again under the lock because the entity may have been removed or deactivated
            // since the snapshot. Visibility is not checked again here.
            synchronized (pollableEntities) {
               stillPollable = pollableEntities.contains(oldestPollingCapable) && oldestPollingCapable.isActivated();
            }
            if (stillPollable && !cancelled) {
               if (oldestPollingCapable.getType() == PollableEntity.PollableEntityType.AtfcmQueryControllerStub) {
                  ((AtfcmQueryControllerStub) oldestPollingCapable.getController()).launchQueryIfActive(true);
               } else {
                  ((PlottedFlightListControllerStub) oldestPollingCapable.getController()).launchQueryIfActive(true);
               }
               // Counts polls made by this task. Reaching maximumConsecutivePoll ends polling for
               // the entity.
               oldestPollingCapable.incRefreshCounter();
               // Max refresh reached, polling set to false
               if (oldestPollingCapable.getRefreshCounter() >= params.getMaximumConsecutivePoll()) {
                  // Both the entity and its controller are switched off, so later snapshots leave
                  // the entity out.
                  oldestPollingCapable.setActivated(false);
                  if (oldestPollingCapable.getType() == PollableEntity.PollableEntityType.AtfcmQueryControllerStub) {
                     ((AtfcmQueryControllerStub) oldestPollingCapable.getController()).setPollingActive(false);
                  } else {
                     ((PlottedFlightListControllerStub) oldestPollingCapable.getController()).setPollingActive(false);
                  }
               }
            }
         }
      } // while(...)
   }
}
