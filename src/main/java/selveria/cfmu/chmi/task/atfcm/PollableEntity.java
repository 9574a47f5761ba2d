package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.controller.ControllerStub;

/**
 * A pollable entity is a controller which results of queries using the CUA should be periodically refreshed.
 */
public final class PollableEntity {

    /**
     * Adapter required to determine if all the parents regarding the route for a given entity are visible.
     */
    public interface VisibleSupplier {
        /**
         * @return If all the ancestors regarding the route to get to this entity are visible.
         */
        boolean isVisible();
    }

    /**
     * Type of pollable entity.
     */
    public enum PollableEntityType {
        /**
         *  An atfcm query controller stub.
         */
        AtfcmQueryControllerStub,
        /**
         * A plotted flight list controller stub.
         */
        PlottedFlightListControllerStub
    }

    /**
     * Controller instance.
     */
    private final ControllerStub controller;

    /**
     * Adapter to get visible state.
     */
    private final VisibleSupplier visibleSupplier;

    /**
     * Counter to determine if it's time to refresh this entity.
     */
    private int refreshCounter;

    /**
     * Is enrolled within pool of threads to refresh.
     */
    private boolean activated;

    /**
     * Tells callers which controller kind the wrapped ControllerStub is.
     */
    private final PollableEntityType type;

    /**
     * New entities start inactive with a zero refresh counter.
     */
    public PollableEntity(ControllerStub controller, PollableEntityType type, VisibleSupplier visibleSupplier) {
        this.controller = controller;
        this.activated = false;
        this.refreshCounter = 0;
        this.type = type;
        this.visibleSupplier = visibleSupplier;
    }

    /**
     * Callers read the count and reset it with resetRefreshCounter.
     */
    public void incRefreshCounter() {
        refreshCounter++;
    }

    public boolean isActivated() {
        return activated;
    }

    /**
     * The visibility supplier is consulted only when the entity is activated.
     */
    public boolean isActivatedAndVisible() {
        return activated && visibleSupplier.isVisible();
    }

    public ControllerStub getController() {
        return controller;
    }

    public int getRefreshCounter() {
        return refreshCounter;
    }

    public void resetRefreshCounter() {
        this.refreshCounter = 0;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public PollableEntityType getType() { return type;}
}
