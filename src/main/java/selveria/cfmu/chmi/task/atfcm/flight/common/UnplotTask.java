package selveria.cfmu.chmi.task.atfcm.flight.common;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.model.map.IProfile;
import selveria.cfmu.chmi.model.map.IProfileListProxy;
import selveria.cfmu.chmi.task.AbstractTask;

/**
 * Task that unplots a profile
 * 
 * @param <S> the responsible controller type.
 */
public class UnplotTask<S extends UIControllerStub> extends AbstractTask<S> {

    private MapApplicationControllerStub map;
    private IProfileListProxy profileListProxy;
    /**
     * Selects single-flight removal; when null the whole profile list is removed from the map.
     */
    private FlightId flightId; // can be null

    /**
     * Constructs an instance of <code>UnplotTask</code>
     * 
     * @param context the context within which the task is performed.
     * @param map the application controller.
     * @param profileListProxy a list of profiles.
     * @param flightId a flight
     */
    public UnplotTask(UsageContext context, MapApplicationControllerStub map, IProfileListProxy profileListProxy, FlightId flightId) {
        this(context, map, profileListProxy);
        this.flightId = flightId;
    }

    /**
     * Constructs an instance of <code>UnplotTask</code>
     * 
     * @param context the context within which the task is performed.
     * @param map the application controller.
     * @param profileListProxy a list of profiles.
     */
    public UnplotTask(UsageContext context, MapApplicationControllerStub map, IProfileListProxy profileListProxy) {
        super(context, "Unplot");
        this.map = map;
        this.profileListProxy = profileListProxy;
    }

    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        /*
         * May be called for a single flight if a flight was selected or for a profile list case
         * 
         */
        if (flightId != null) {
            // Only the first matching profile is removed; the break stops the loop right after
            // removal, so no shifted index is read.
            for (int i = 0; i < profileListProxy.getProfileCount(); i++) {
                if (isEquals(flightId, (IProfile) profileListProxy.getProfileAt(i))) {
                    profileListProxy.remove(profileListProxy.getProfileAt(i));
                    break;
                }
            }
            /*
             * plotting a trajectory.
             */
            map.getMapComponent(getContext()).plotProfile(profileListProxy, 1);
            
        }
        else {
            map.getMapComponent(getContext()).removeProfile(profileListProxy);
        }
    }

    /**
     * All three flight fields must be non-null; the departure aerodrome is compared with the
     * profile's internal aerodrome id.
     */
    private static boolean isEquals(FlightId flightId, IProfile mapProfile) {
        return (flightId.getAdep().equals(mapProfile.getAdep().getInternalId())
                && flightId.getArcid().equals(mapProfile.getArcId()) && flightId.getIobdt().equals(mapProfile.getIobdt()));
    }
}
