/*
 * Fetches profile data for a list of flights from the remote service and turns each returned
 * profile into a FieldDataSet for a subclass. The constructor stores the flight ids and the count
 * option. doExecute builds a DbqFlightProfileData through getFlightDataQuery, sends it, copies the
 * reply and ends each of its three outcomes by calling the abstract flightsDataRetrieved. That
 * callback also receives the limit-exceeded flag and the limit. Subclasses get null data when the
 * reply carries an error or the call fails, and an empty list when the reply holds no profiles.
 */
package selveria.cfmu.chmi.task.atfcm.flight.common;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Technical class containing methods required during query sending
 * 
 */
public abstract class AbstractFlightsDataQueryTask<S extends AtfcmQueryControllerStub<?, ?>> extends AbstractTask<S> {

    private final AtfcmServerDestination destination;
    private final List<FlightId> flightIds;
    private final CountOption countOption;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AbstractFlightsDataQueryTask(UsageContext context, List<FlightId> flightIds, CountOption countOption,
                                        AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Flights Data query");
        this.destination = destination;
        this.flightIds = flightIds;
        this.countOption = countOption;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returning false, unlike the other query tasks here, marks this task as one that may not be
     * forgotten.
     */
    @Override
    public boolean canBeForgotten() {
        return false;
    }

    @Override
    protected void doExecute() throws Throwable {
        // The list is created before the call, so a reply with no profiles still gives the
        // callback an empty list rather than null.
        List<FieldDataSet> results = new ArrayList<FieldDataSet>();
        try {
            DbrFlightProfileData result = CuaServiceProvider.flightPlotData(getContextualString(), routingContext, datasetType,
                    destination, getFlightDataQuery(flightIds, countOption));
            if (result.getError() != null) {
            	AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
                // Null data signals an error reply. A missing limit-exceeded flag becomes false
                // and a missing limit becomes -2; for example, a reply with limit 50 passes 50,
                // and one without a limit passes -2.
                flightsDataRetrieved(null, ((result.isLimitExceededNull()) ? false : result.getLimitExceeded()),
                        ((result.isLimitNull()) ? -2 : result.getLimit()));
            }
            else {
                // A null profile array and a zero-length one both skip the loop and leave results
                // empty.
                if (result.getProfiles() != null && result.getProfiles().length > 0) {
                    for (FlightProfileData profData : result.getProfiles()) {
                        FieldDataSet fieldDataSet = new FieldDataSet();
                        // The aircraft id, adep id and iobdt come from the flight key echoed in
                        // each profile, and every other field comes from the profile itself. The
                        // key's getIobdt value is stored through setIobt.
                        FlightQueryKey flightQueryKey = profData.getFlightKey();
                        fieldDataSet.setAdepId(flightQueryKey.getAdepId());
                        fieldDataSet.setAircraftId(flightQueryKey.getAircraftId());
                        fieldDataSet.setIobt(flightQueryKey.getIobdt());
                        fieldDataSet.setAdesId(profData.getAdesId());
                        fieldDataSet.setAtot(profData.getAtot());
                        fieldDataSet.setCountOption(profData.getCountOption());
                        fieldDataSet.setCtot(profData.getCtot());
                        fieldDataSet.setEtot(profData.getEtot());
                        // Optional numeric fields are copied only when the reply marks them as
                        // present; for an absent value the setter is simply not called.
                        if (!profData.isInitialRequestedFlNull()) {
                            fieldDataSet.setInitialRequestedFl(profData.getInitialRequestedFl());
                        }
                        fieldDataSet.setRegulationList(profData.getRegulationList());
                        if (!profData.isRequestedFlNull()) {
                            fieldDataSet.setRequestedFl(profData.getRequestedFl());
                        }
                        fieldDataSet.setCommonFtfmPtProfile(profData.getCommonFtfmPtProfile());
                        fieldDataSet.setCommonFtfmAsProfile(profData.getCommonFtfmAsProfile());
                        fieldDataSet.setCommonRtfmPtProfile(profData.getCommonRtfmPtProfile());
                        fieldDataSet.setCommonRtfmAsProfile(profData.getCommonRtfmAsProfile());
                        fieldDataSet.setCommonCtfmPtProfile(profData.getCommonCtfmPtProfile());
                        fieldDataSet.setCommonCtfmAsProfile(profData.getCommonCtfmAsProfile());
                        fieldDataSet.setFtfmRequestedFLList(profData.getFtfmRequestedFLList());
                        fieldDataSet.setRtfmRequestedFLList(profData.getRtfmRequestedFLList());
                        fieldDataSet.setCtfmRequestedFLList(profData.getCtfmRequestedFLList());
                        if (!profData.isConfirmedCTFMNull()) {
                            fieldDataSet.setConfirmedCTFM(profData.getConfirmedCTFM());
                        }
                        results.add(fieldDataSet);
                    }
                }
                // Same limit rules as the error branch: absent flag gives false and absent limit
                // gives -2.
                flightsDataRetrieved(results, ((result.isLimitExceededNull()) ? false : result.getLimitExceeded()),
                        ((result.isLimitNull()) ? -2 : result.getLimit()));
            }
        }
        catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
            // A remote failure reports null data with limitExceeded true and limit 2, which
            // differs from the -2 used when a reply omits the limit.
            flightsDataRetrieved(null, true, 2);
        }
    }

    /**
     * Call back method on query response
     * 
     * @param fieldDataSets
     */
    protected abstract void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit);

    /**
     * Create a DbqFlightProfileData query
     * 
     * @param flightIds
     * @return
     */
    private static DbqFlightProfileData getFlightDataQuery(List<FlightId> flightIds, CountOption countOption) {
        // Builds the request: the count option becomes the query value and each FlightId becomes
        // one FlightQueryKey, in list order.
        final DbqFlightProfileData newQuery = new DbqFlightProfileData();
        newQuery.setQuery(countOption);
        List<FlightQueryKey> flightQueryKeys = new ArrayList<FlightQueryKey>();
        // Each id's getArcid, getAdep and getIobdt feed setAircraftId, setAdepId and setIobdt. An
        // empty flightIds list gives an empty selection.
        for (FlightId flightId : flightIds) {
            FlightQueryKey flightQueryKey = new FlightQueryKey();
            flightQueryKey.setAircraftId(flightId.getArcid());
            flightQueryKey.setAdepId(flightId.getAdep());
            flightQueryKey.setIobdt(flightId.getIobdt());
            flightQueryKeys.add(flightQueryKey);
        }
        // toArray with a zero-length array returns a new array sized to the list; for example,
        // three flight ids give a selection of three keys.
        newQuery.setSelection(flightQueryKeys.toArray(new FlightQueryKey[0]));
        return newQuery;
    }

}
