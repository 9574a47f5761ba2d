/*
 * Routes ATFCM queries, updates, validations and CASA or tower messages to one of several remote
 * CUA backend services and returns the unwrapped reply. Most public methods do the same steps in
 * order. They build a RemoteClientContext from the usage and routing contexts, then map the
 * destination and routing context to a Destination with resolveDestination. They fetch that
 * backend through a fresh CuaClientService.connect() call, invoke the matching remote operation,
 * and unwrap its MethodResult with handleMethodResult. A routing context, when given, picks the
 * backend by itself; otherwise the AtfcmServerDestination does. Operations a backend lacks end in
 * IllegalArgumentException instead of a remote call, and no fields are kept, so calls need no
 * particular order.
 */
package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.cua.CuaClientService;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;
import selveria.cfmu.cua.client.chmi.domain.QRLogging;
import selveria.cfmu.cua.client.chmi.domain.archive;
import selveria.cfmu.cua.client.chmi.domain.atfcms;
import selveria.cfmu.cua.client.chmi.domain.etfms;
import selveria.cfmu.cua.client.chmi.domain.predict;
import selveria.cfmu.cua.client.chmi.domain.simex;
import selveria.cfmu.cua.client.chmi.domain.tact;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteApp;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteAppFile;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation1;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation2;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAd;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAo;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAs;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAz;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralTv;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralArcid;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralRegLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrSr;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;
import selveria.cfmu.cua.domain.atfcm.NdrAnmList;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;
import selveria.cfmu.cua.domain.qr.QrqQueryData;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrqReplyData;
import selveria.cfmu.cua.domain.qr.QrrQueryData;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QrrReplyData;
import selveria.cfmu.cua.domain.qr.Version;

import java.util.Map;

/**
 * Holds only static members and a private constructor, so it works purely as a set of call-through
 * methods. With no fields, nothing set by one call is seen by the next, and each call repeats its
 * own context creation and backend lookup.
 */
public class CuaServiceProvider
{

    /**
     * Private, so no instance can be created from outside the class; every entry point is reached
     * statically.
     */
    private CuaServiceProvider()
    {
    }
    
    /**
     * Internal backend choice that every routed method switches on. TACT, PREDICT and ARCHIVE come
     * from the caller's AtfcmServerDestination when no routing context is given. SIMEX and ATFCMS
     * come only from the kind of routing context, so a caller cannot reach them by setting dest
     * alone.
     */
    private enum Destination {TACT, PREDICT, ARCHIVE, SIMEX, ATFCMS}
    
    /**
     * Maps a request to a backend in two exclusive ways: with no routing context the
     * AtfcmServerDestination decides, and with one the routing context's kind decides while dest
     * is ignored. For example, dest PREDICT with a null routing context gives PREDICT, while dest
     * TACT with a dynamic routing context gives ATFCMS. Any combination not listed in either
     * switch yields null.
     */
    private static Destination resolveDestination(AtfcmServerDestination dest, DatasetType dataSetType, RoutingContext routingContext ) {
        // This null check is what gives the routing context priority: any non-null context sends
        // the request down the discriminator branch, whatever dest holds.
        if (routingContext==null) 
        {
            // Switching on a null dest throws NullPointerException here. A dest value other than
            // TACT, PREDICT or ARCHIVE leaves the switch without a match and reaches the null
            // return below.
            switch (dest) {
                case TACT:
                    return Destination.TACT;
                case PREDICT:
                    return Destination.PREDICT;
                case ARCHIVE:
                    return Destination.ARCHIVE;
            }
        }
        else
        {
            // RoutingContext.discriminator reports which kind of context was passed. Only the
            // backend-set kind and the dynamic kind map to a Destination; every other kind falls
            // out of the switch to the null return.
            switch (RoutingContext.discriminator(routingContext)) {
                case common_BackendSetRoutingContext:
                    return Destination.SIMEX;
                case common_DynamicRoutingContext:
                    return Destination.ATFCMS;
            }
        }
        // Null is the only result for an unmapped input. Callers switch directly on this value, so
        // a null makes their switch throw NullPointerException before any backend is fetched,
        // although the client context has already been built by then.
        return null;
    }
     
     
    /**
     * Forwards a DbqFlightGeneralArcid query to flt_arcid on whichever backend resolveDestination
     * picks. Every Destination value has a case, so each resolved destination reaches a remote
     * call. For example, a null routing context with dest TACT calls getTact().flt_arcid, and a
     * backend-set routing context calls getSimex().flt_arcid whatever dest says.
     */
    public static DbrFlightGeneral flightArcid(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralArcid query) throws RemoteCUAException
    {
        // The client context is built before the destination is resolved, so it exists even when
        // the switch below throws. It carries both the usage context and the routing context into
        // whichever backend call follows, and every routed method starts with this same step.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        // The switch value comes straight from resolveDestination; the branch chosen decides both
        // which backend is fetched and which remote service sees the query.
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_arcid(query, context));
            case PREDICT:                
                return handleMethodResult(getPredict().flt_arcid(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().flt_arcid(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_arcid(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_arcid(query, context));
            default:
                    // All five Destination values have their own case above, so no current value
                    // reaches this branch. It only catches a Destination without a case of its
                    // own, and its message is built from the caller's dest rather than the
                    // resolved value.
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Takes no destination and never calls resolveDestination: the NdqAimFile query goes straight
     * to file_cfmu_info on the tact backend. A non-null routing context still travels inside the
     * client context, but here it does not change which backend is called, unlike in the routed
     * methods.
     */
    public static NdrAim atfcmInformation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, NdqAimFile query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        return handleMethodResult(getTact().file_cfmu_info(query, context));
    }
   
    /**
     * Sends a DbqFlightGeneralLog query to flt_log. All five destinations are handled, so a null
     * routing context with dest ARCHIVE reaches getArchive().flt_log, while a dynamic routing
     * context reaches getAtfcms().flt_log.
     */
    public static DbrFlightGeneral flightHistory(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLog query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_log(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().flt_log(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().flt_log(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_log(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_log(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Passes an aerodrome flight-list query to flt_lst_ad on the resolved backend. Each
     * Destination has a case, and whichever backend answers, the reply comes back as
     * DbrFlightGeneral after handleMethodResult.
     */
    public static DbrFlightGeneral flightListAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstAd query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_ad(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().flt_lst_ad(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_lst_ad(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_ad(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_ad(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Same five-way routing as the other flight lists, calling flt_lst_ao with a
     * DbqFlightGeneralLstAo query. ARCHIVE is reachable here, so lists can be read from the
     * archive backend as well as from the live ones.
     */
    public static DbrFlightGeneral flightListAircraftOperator(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstAo query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_ao(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().flt_lst_ao(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_lst_ao(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_ao(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_ao(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes a DbqFlightGeneralLstAs query to flt_lst_as. Every destination is handled; the only
     * ways to fail before a remote call are a null result from resolveDestination or an exception
     * from the client context or backend lookup.
     */
    public static DbrFlightGeneral flightListAirspace(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstAs query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_as(query, context));
            case PREDICT:            
                return handleMethodResult(getPredict().flt_lst_as(query, context));
            case ARCHIVE:            
                return handleMethodResult(getArchive().flt_lst_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls flt_lst_az with a DbqFlightGeneralLstAz query on any of the five backends. The reply
     * type, DbrFlightGeneral, is shared with the other flight-list methods, so callers can treat
     * the replies alike.
     */
    public static DbrFlightGeneral flightListAerodromeSet(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstAz query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_az(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().flt_lst_az(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().flt_lst_az(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_az(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_az(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Forwards a DbqFlightGeneralLstRg query to flt_lst_rg. All five destinations are supported
     * here, unlike the suspended-flight regulation list further down, which only works on tact.
     */
    public static DbrFlightGeneral flightListRegulation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstRg query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_rg(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().flt_lst_rg(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().flt_lst_rg(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_rg(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_rg(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Sends a DbqFlightGeneralLstPt query to flt_lst_pt on the chosen backend. A backend-set
     * routing context, for instance, leads to getSimex().flt_lst_pt even when dest names another
     * backend.
     */
    public static DbrFlightGeneral flightListPoint(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstPt query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_pt(query, context));
            case PREDICT:                
                    return handleMethodResult(getPredict().flt_lst_pt(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_lst_pt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_lst_pt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_pt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes a DbqFlightGeneralLstTv query to flt_lst_tv; every Destination value has a case, so
     * no resolved destination falls to the default branch.
     */
    public static DbrFlightGeneral flightListTrafficVolume(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralLstTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_lst_tv(query, context));
            case PREDICT:                
                    return handleMethodResult(getPredict().flt_lst_tv(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_lst_tv(query, context));
            case SIMEX: 
                return handleMethodResult(getSimex().flt_lst_tv(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_lst_tv(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Calls flt_data with a DbqFlightGeneralData query on whichever of the five backends was
     * resolved, returning the reply as DbrFlightGeneral.
     */
    public static DbrFlightGeneral flightData(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralData query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_data(query, context));
            case PREDICT:            
                return handleMethodResult(getPredict().flt_data(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_data(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_data(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_data(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Passes a DbqFlightProfileData query to flt_prof_data and returns DbrFlightProfileData. All
     * five destinations are handled, ARCHIVE included.
     */
    public static DbrFlightProfileData flightPlotData(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightProfileData query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_prof_data(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().flt_prof_data(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_prof_data(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_prof_data(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_prof_data(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Takes a DbqExtraInfo query, the same query type as flightDepartureTolerance; the remote
     * operation chosen decides the reply, here flt_field_15 returning DbrField15. All five
     * destinations are handled.
     */
    public static DbrField15 flightField15(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqExtraInfo query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_field_15(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().flt_field_15(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().flt_field_15(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_field_15(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_field_15(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Shares its DbqExtraInfo query type with flightField15 but calls flt_dep_tol, which yields
     * DbrDepartureTolerance. Routing covers all five backends.
     */
    public static DbrDepartureTolerance flightDepartureTolerance(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqExtraInfo query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().flt_dep_tol(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().flt_dep_tol(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().flt_dep_tol(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_dep_tol(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_dep_tol(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Makes exactly the same calls as trafficCountsTrafficVolume: the same DbqCountGeneralTv
     * query, the same trf_cnt_tv operation and the same five backends. A change to one leaves the
     * other as it was, so the two entry points can drift apart.
     */
    public static DbrCountGeneral flowCounts(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().trf_cnt_tv(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().trf_cnt_tv(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().trf_cnt_tv(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_tv(query, context));
            case ATFCMS:
                return handleMethodResult(getAtfcms().trf_cnt_tv(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Unlike most methods here, each case only stores the MethodResult from queryOTMVs and breaks.
     * The single handleMethodResult call after the switch then unwraps whichever backend's result
     * was stored. All five destinations are handled.
     */
    public static DbrTvOtmv tvOtmv(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqTvOtmv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        // Starts as null but is assigned on every path that leaves the switch normally; the only
        // other exits throw, so the null start value is never unwrapped.
        MethodResult<DbrTvOtmv> result = null;
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                result = getTact().queryOTMVs(query, context);
                break;
            case PREDICT:
                result = getPredict().queryOTMVs(query, context);
                break;
            case ARCHIVE:
                result = getArchive().queryOTMVs(query, context);
                break;                
            case SIMEX:
                result = getSimex().queryOTMVs(query, context);
                break;
            case ATFCMS:                
                result = getAtfcms().queryOTMVs(query, context);
                break;
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
        // Reached only after one of the five cases has assigned result, so the value handed on
        // always comes from a remote call.
        return handleMethodResult(result);
    }

    /**
     * Picks a backend object first and makes one updateOTMVs call after the switch. The
     * assignments compile only if tact, predict, simex and atfcms are all assignable to etfms,
     * which is what lets a single call serve all four. ARCHIVE has no case, so an archive
     * destination ends in the default branch's IllegalArgumentException.
     */
    public static DbrModTvOtmv updateTvOtmv(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModTvOtmv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        // Declared as etfms so it can hold any of the four supported backends. Every non-throwing
        // path assigns it, so the call after the switch never sees the null start value.
        etfms backend = null;
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                backend = getTact();
                break;
            case PREDICT:
                backend = getPredict();
                break;
            case SIMEX:
                backend = getSimex();
                break;
            case ATFCMS:                
                backend = getAtfcms();
                break;
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
        // One call for every supported backend: the query and context are the same whichever
        // backend was chosen, and the MethodResult is unwrapped as in the other methods.
        return handleMethodResult(backend.updateOTMVs(query, context));
    }
    
    
    
    /**
     * Stores the queryOTMVsPerAirspace result from the chosen backend and unwraps it once after
     * the switch, as tvOtmv does. Here ARCHIVE is handled as well, so all five destinations reach
     * a remote call.
     */
    public static DbrAuaOtmv auaOtmv(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAuaOtmv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        MethodResult<DbrAuaOtmv> result = null;
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                result = getTact().queryOTMVsPerAirspace(query, context);
                break;
            case PREDICT:
                result = getPredict().queryOTMVsPerAirspace(query, context);
                break;
            case ARCHIVE:
                result = getArchive().queryOTMVsPerAirspace(query, context);
                break;
            case SIMEX:
                result = getSimex().queryOTMVsPerAirspace(query, context);
                break;
            case ATFCMS:                
                result = getAtfcms().queryOTMVsPerAirspace(query, context);
                break;
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
        return handleMethodResult(result);
    }
    
    /**
     * Sends a DbqCountGeneralAd query to trf_cnt_ad on any of the five backends and returns
     * DbrCountGeneral, the reply type shared by all traffic-count methods here.
     */
    public static DbrCountGeneral trafficCountsAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralAd query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_ad(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_cnt_ad(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_cnt_ad(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_ad(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_ad(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes a DbqCountGeneralAo query to trf_cnt_ao; every Destination value has a case, so
     * archive counts are available as well as live ones.
     */
    public static DbrCountGeneral trafficCountsAircraftOperator(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralAo query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_ao(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_cnt_ao(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_cnt_ao(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_ao(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_ao(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Calls trf_cnt_as with a DbqCountGeneralAs query on whichever backend resolveDestination
     * picks, covering all five destinations.
     */
    public static DbrCountGeneral trafficCountsAirspace(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralAs query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_as(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().trf_cnt_as(query, context));
            case ARCHIVE:            
                return handleMethodResult(getArchive().trf_cnt_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    
    }
    
    /**
     * Forwards a DbqCountGeneralAz query to trf_cnt_az. With a null routing context, dest ARCHIVE,
     * for instance, resolves to ARCHIVE and the call goes to getArchive().trf_cnt_az.
     */
    public static DbrCountGeneral trafficCountsAerodromeSet(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralAz query) throws RemoteCUAException   
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_az(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().trf_cnt_az(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().trf_cnt_az(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_az(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_az(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Passes a DbqCountGeneralSp query to trf_cnt_pt on the chosen backend; all five destinations
     * are handled.
     */
    public static DbrCountGeneral trafficCountsPoint(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralSp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_pt(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().trf_cnt_pt(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_cnt_pt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_pt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_pt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Identical routing and calls to flowCounts: a DbqCountGeneralTv query to trf_cnt_tv on any of
     * the five backends.
     */
    public static DbrCountGeneral trafficCountsTrafficVolume(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCountGeneralTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_cnt_tv(query, context));
            case PREDICT:            
                    return handleMethodResult(getPredict().trf_cnt_tv(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().trf_cnt_tv(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_cnt_tv(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_cnt_tv(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Sends a DbqDepartureAdDelays query to trf_del_ad and returns DbrDepartureAdDelays; every
     * destination, ARCHIVE included, has a case.
     */
    public static DbrDepartureAdDelays trafficDepartureAdDelays(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqDepartureAdDelays query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_del_ad(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_del_ad(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_del_ad(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_del_ad(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_del_ad(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Routes a DbqRegulationDelays query to trf_del_rg. All five destinations are handled, so the
     * reply may come from live, archive or routed backends alike.
     */
    public static DbrRegulationDelays trafficRegulationDelays(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqRegulationDelays query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().trf_del_rg(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_del_rg(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_del_rg(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_del_rg(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_del_rg(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads through env_acf_as with a DbqAtcConfiguration query on any of the five backends. The
     * matching update and validation methods below have no ARCHIVE case, so the archive backend is
     * reachable for this read only.
     */
    public static DbrAtcConfiguration atcConfiguration(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAtcConfiguration query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_acf_as(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().env_acf_as(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().env_acf_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_acf_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_acf_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Writes through mod_acf_as. ARCHIVE has no case, so a null routing context with dest ARCHIVE
     * ends in the default IllegalArgumentException, while tact, predict, simex and atfcms receive
     * the update.
     */
    public static DbrModAtcConfiguration updateAtcConfiguration(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModAtcConfiguration query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_acf_as(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_acf_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_acf_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_acf_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Takes an observed period and an array of ConfigurationValidityUpdate in place of a query
     * object and passes both unchanged to val_acf_as, which returns a ValidationReport. The same
     * four backends as updateAtcConfiguration are handled; ARCHIVE goes to the default branch.
     */
    public static ValidationReport validateAtcConfigurationUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, ConfigurationValidityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_acf_as(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_acf_as(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_acf_as(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_acf_as(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Forwards a DbqRetrieveMeasure query to retrieveMeasure on any of the five backends and
     * returns DbrRetrieveMeasure.
     */
    public static DbrRetrieveMeasure retrieveMeasure(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqRetrieveMeasure query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().retrieveMeasure(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().retrieveMeasure(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().retrieveMeasure(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().retrieveMeasure(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().retrieveMeasure(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads aerodrome data through env_ad_dat, but unlike the other env_ reads such as env_cap_ad
     * it has no ARCHIVE case. An archive destination therefore ends in the default
     * IllegalArgumentException.
     */
    public static DbrAdData aerodromeDetails(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAdData query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_ad_dat(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_ad_dat(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_ad_dat(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_ad_dat(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Writes aerodrome data through mod_ad_dat on tact, predict, simex or atfcms; ARCHIVE falls to
     * the default branch.
     */
    public static DbrModAdData updateAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModAdData query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_ad_dat(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_ad_dat(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_ad_dat(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_ad_dat(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Hands an observed period and an array of AdDataReplyUpdate to val_ad_dat and returns the
     * resulting ValidationReport; the same four backends as updateAerodrome are handled.
     */
    public static ValidationReport validateAerodromeUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, AdDataReplyUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_ad_dat(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_ad_dat(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_ad_dat(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_ad_dat(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Sends a DbqSrCat query to alt_rte_cat and returns DbrSr. ARCHIVE has no case, so only the
     * four other destinations reach a remote call.
     */
    public static DbrSr routeCatalog(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqSrCat query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().alt_rte_cat(query, context));
            case PREDICT:            
                return handleMethodResult(getPredict().alt_rte_cat(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().alt_rte_cat(query, context));
            case ATFCMS:
                return handleMethodResult(getAtfcms().alt_rte_cat(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Reads aerodrome capacity through env_cap_ad on any of the five backends. The capacity reads
     * for all location kinds accept ARCHIVE; their update and validation counterparts do not.
     */
    public static DbrLocationCapacity trafficCapacityAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqLocationCapacityAd query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_cap_ad(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_cap_ad(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_cap_ad(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_cap_ad(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_cap_ad(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Writes aerodrome capacity through mod_cap_ad; ARCHIVE is missing from the cases and ends in
     * the default branch.
     */
    public static DbrModLocationCapacity updateTrafficCapacityAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModLocationCapacityAd query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_cap_ad(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_cap_ad(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_cap_ad(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_cap_ad(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Passes an observed period and CapacityUpdate array to val_cap_ad. The same CapacityUpdate
     * array type is used by the airspace, aerodrome-set, point and traffic-volume capacity
     * validations, each calling its own val_cap_ operation.
     */
    public static ValidationReport validateTrafficCapacityAerodromeUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_cap_ad(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_cap_ad(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_cap_ad(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_cap_ad(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads airspace capacity through env_cap_as; every destination, ARCHIVE included, has a case.
     */
    public static DbrLocationCapacity trafficCapacityAirspace(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqLocationCapacityAs query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_cap_as(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_cap_as(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_cap_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_cap_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_cap_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Updates airspace capacity via mod_cap_as on tact, predict, simex or atfcms; an archive
     * destination ends in IllegalArgumentException.
     */
    public static DbrModLocationCapacity updateTrafficCapacityAirspace(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModLocationCapacityAs query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_cap_as(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_cap_as(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_cap_as(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_cap_as(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Validates airspace capacity changes with val_cap_as, given the observed period and the
     * CapacityUpdate array; the four non-archive backends are handled.
     */
    public static ValidationReport validateTrafficCapacityAirspaceUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_cap_as(observedPeriod, periods, context));
            case PREDICT:                
                return handleMethodResult(getPredict().val_cap_as(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_cap_as(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_cap_as(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads aerodrome-set capacity with a DbqLocationCapacityAz query through env_cap_az on any of
     * the five backends.
     */
    public static DbrLocationCapacity trafficCapacityAerodromeSet(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqLocationCapacityAz query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_cap_az(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_cap_az(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_cap_az(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_cap_az(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_cap_az(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    /**
     * Updates aerodrome-set capacity via mod_cap_az; ARCHIVE has no case, so it reaches the
     * default branch.
     */
    public static DbrModLocationCapacity updateTrafficCapacityAerodromeSet(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModLocationCapacityAz query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_cap_az(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_cap_az(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_cap_az(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_cap_az(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Sends the observed period and CapacityUpdate array to val_cap_az and returns the
     * ValidationReport; the four non-archive backends are handled.
     */
    public static ValidationReport validateTrafficCapacityAerodromeSetUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_cap_az(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_cap_az(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_cap_az(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_cap_az(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads point capacity: a DbqLocationCapacitySp query goes to env_cap_pt on whichever of the
     * five backends was resolved.
     */
    public static DbrLocationCapacity trafficCapacityPoint(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqLocationCapacitySp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_cap_pt(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_cap_pt(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_cap_pt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_cap_pt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_cap_pt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Updates point capacity through mod_cap_pt; as with the other capacity updates, ARCHIVE falls
     * to the default IllegalArgumentException.
     */
    public static DbrModLocationCapacity updateTrafficCapacityPoint(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModLocationCapacitySp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_cap_pt(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_cap_pt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_cap_pt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_cap_pt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Passes the observed period and CapacityUpdate array to val_cap_pt; tact, predict, simex and
     * atfcms are handled.
     */
    public static ValidationReport validateTrafficCapacityPointUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_cap_pt(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_cap_pt(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_cap_pt(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_cap_pt(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Reads traffic-volume capacity through env_cap_tv with a DbqLocationCapacityTv query; all
     * five destinations have a case.
     */
    public static DbrLocationCapacity trafficCapacityTrafficVolume(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqLocationCapacityTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().env_cap_tv(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_cap_tv(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_cap_tv(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_cap_tv(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_cap_tv(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    /**
     * Updates traffic-volume capacity through mod_cap_tv on the four non-archive backends.
     */
    public static DbrModLocationCapacity updateTrafficCapacityTrafficVolume(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModLocationCapacityTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().mod_cap_tv(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_cap_tv(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_cap_tv(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_cap_tv(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    /**
     * Validates traffic-volume capacity changes with val_cap_tv; ARCHIVE is not among the cases
     * and ends in the default branch.
     */
    public static ValidationReport validateTrafficCapacityTrafficVolumeUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, CapacityUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_cap_tv(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_cap_tv(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_cap_tv(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_cap_tv(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Serves flt_oplog from tact, predict or archive. SIMEX and ATFCMS have explicit cases that
     * throw "Not supported operation.", a message different from the default branch's, so the text
     * shows whether the backend was recognised but lacks the operation. For example, a dynamic
     * routing context resolves to ATFCMS and throws without contacting any backend.
     */
    public static DbrFlightOplog flightOperationalLog(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightOplog query) throws RemoteCUAException
    { 
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().flt_oplog(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().flt_oplog(query, context));
            case ARCHIVE:                
                return handleMethodResult(getArchive().flt_oplog(query, context));
            case SIMEX:
                // Thrown before any backend is fetched; only the client context above has been
                // built at this point.
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Serves susp_flt_lst_ad from tact only. SIMEX and ATFCMS throw "Not supported operation.",
     * while PREDICT and ARCHIVE have no case and fall to the default, whose message starts with
     * "Invalid destination: ". So a null routing context with dest PREDICT gets the
     * invalid-destination message even though PREDICT is accepted by most other methods.
     */
    public static DbrFlightGeneral suspendedFlightListAerodrome(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspAd query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_ad(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls susp_flt_lst_ao on tact only. SIMEX and ATFCMS get the explicit unsupported message,
     * while PREDICT and ARCHIVE reach the default branch.
     */
    public static DbrFlightGeneral suspendedFlightListAircraftOperator(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspAo query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_ao(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Tact-only route to susp_flt_lst_as, with the same split as the other suspended-flight lists:
     * SIMEX and ATFCMS throw "Not supported operation.", and any other non-tact destination throws
     * the default message.
     */
    public static DbrFlightGeneral suspendedFlightListAirspace(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspAs query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_as(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Sends a DbqFlightGeneralSuspAz query to susp_flt_lst_az on tact; no other backend is
     * contacted, and every non-tact destination ends in IllegalArgumentException.
     */
    public static DbrFlightGeneral suspendedFlightListAerodromeSet(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspAz query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_az(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Queries susp_flt_lst_rg on tact only. The regular regulation flight list above works on all
     * five backends, but this suspended variant rejects the other four.
     */
    public static DbrFlightGeneral suspendedFlightListRegulation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspRg query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_rg(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes a DbqFlightGeneralSuspPt query to susp_flt_lst_pt on tact. A backend-set routing
     * context resolves to SIMEX and throws the unsupported message before any remote call.
     */
    public static DbrFlightGeneral suspendedFlightListPoint(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspPt query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_pt(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls susp_flt_lst_tv on tact alone; non-tact destinations throw IllegalArgumentException
     * with one of the two messages, as in the other suspended-flight lists.
     */
    public static DbrFlightGeneral suspendedFlightListTrafficVolume(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralSuspTv query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().susp_flt_lst_tv(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Serves ame_aim_list for TACT, PREDICT and ARCHIVE, but the ARCHIVE case calls getTact(), not
     * getArchive(), so archive requests get tact's reply. SIMEX and ATFCMS have no case and end in
     * the default branch. The AIM, ADP and ANM methods below repeat this pattern.
     */
    public static NdrAimList aimList(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAimList query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_aim_list(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_aim_list(query, context));
            case ARCHIVE:
                    // Archive requests are sent to the tact backend here; the archive service is
                    // never contacted by this method.
                    return handleMethodResult(getTact().ame_aim_list(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Routes an NdqAimAim query to ame_aim: tact for TACT and ARCHIVE, predict for PREDICT. A
     * routed request, which resolves to SIMEX or ATFCMS, hits the default branch.
     */
    public static NdrAim aimDetails(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAimAim query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_aim(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_aim(query, context));
            case ARCHIVE:
                    return handleMethodResult(getTact().ame_aim(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    
    /**
     * Calls ame_adp_hist with the same three-way split: TACT and ARCHIVE both reach the tact
     * backend, PREDICT reaches predict, and every other destination throws
     * IllegalArgumentException.
     */
    public static NdrAdpDisp adpHistory(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAdpDispHist query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_adp_hist(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_adp_hist(query, context));
            case ARCHIVE:
                    return handleMethodResult(getTact().ame_adp_hist(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Sends an NdqAdpDispCur query to ame_adp_cur; ARCHIVE is served by tact, and the routed
     * destinations SIMEX and ATFCMS are rejected by the default branch.
     */
    public static NdrAdpDisp adpCurrent(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAdpDispCur query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_adp_cur(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_adp_cur(query, context));
            case ARCHIVE:
                    return handleMethodResult(getTact().ame_adp_cur(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Forwards a DbqRerouteMonitoring query to mea_rrt_fmp on tact, predict, simex or atfcms.
     * ARCHIVE has no case and ends in the default IllegalArgumentException.
     */
    public static DbrRerouteMonitoring reroutings(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqRerouteMonitoring query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().mea_rrt_fmp(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().mea_rrt_fmp(query, context));
            case SIMEX:
                    return handleMethodResult(getSimex().mea_rrt_fmp(query, context));
            case ATFCMS:
                    return handleMethodResult(getAtfcms().mea_rrt_fmp(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Sends a DbqVolSet query to env_fmp and returns DbrVolSet; all five destinations have a case,
     * including a genuine archive call.
     */
    public static DbrVolSet fmpList(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqVolSet query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().env_fmp(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_fmp(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_fmp(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_fmp(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_fmp(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Calls ame_adp with an NdqAdpDispDisp query: tact answers for TACT and ARCHIVE, predict for
     * PREDICT, and SIMEX or ATFCMS fall to the default branch.
     */
    public static NdrAdpDisp adpList(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAdpDispDisp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().ame_adp(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().ame_adp(query, context));
            case ARCHIVE:
                return handleMethodResult(getTact().ame_adp(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes an NdqAnm query to ame_anm with the same AIM-style split, so an archive request gets
     * tact's reply.
     */
    public static NdrAnm anmDetails(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, NdqAnm query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_anm(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_anm(query, context));
            case ARCHIVE:
                    return handleMethodResult(getTact().ame_anm(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Forwards an NdqAnmList query to ame_anm_list; ARCHIVE goes to tact, and routed destinations
     * are rejected with the invalid-destination message.
     */
    public static NdrAnmList anmList(String usageContext, RoutingContext routingContext, DatasetType dataSetType,  AtfcmServerDestination dest, NdqAnmList query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().ame_anm_list(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().ame_anm_list(query, context));
            case ARCHIVE:
                    return handleMethodResult(getTact().ame_anm_list(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Sends a DbqCalculateOpticon query to calculate_opt on tact, predict, simex or atfcms. The
     * four opticon methods that follow share this set of backends, and none handles ARCHIVE.
     */
    public static DbrCalculateOpticon calculateOpticon(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqCalculateOpticon query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().calculate_opt(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().calculate_opt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().calculate_opt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().calculate_opt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls convert_to_cff on the four non-archive backends and returns
     * DbrConvertToCriteriaFileFormat; an archive destination ends in IllegalArgumentException.
     */
    public static DbrConvertToCriteriaFileFormat convertToCriteriaFileFormat(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqConvertToCriteriaFileFormat query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().convert_to_cff(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().convert_to_cff(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().convert_to_cff(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().convert_to_cff(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Counterpart of convertToCriteriaFileFormat, calling convert_from_cff on the same four
     * backends.
     */
    public static DbrConvertFromCriteriaFileFormat convertFromCriteriaFileFormat(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqConvertFromCriteriaFileFormat query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().convert_from_cff(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().convert_from_cff(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().convert_from_cff(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().convert_from_cff(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Routes a DbqMergeOpticonCriteria query to merge_opt_crit on tact, predict, simex or atfcms.
     */
    public static DbrMergeOpticonCriteria mergeOpticonCriteria(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqMergeOpticonCriteria query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().merge_opt_crit(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().merge_opt_crit(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().merge_opt_crit(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().merge_opt_crit(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Forwards a DbqApplyOpticonChoice query to apply_opt_choice; ARCHIVE is not handled, so it
     * reaches the default branch.
     */
    public static DbrApplyOpticonChoice applyOpticonChoice(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqApplyOpticonChoice query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().apply_opt_choice(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().apply_opt_choice(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().apply_opt_choice(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().apply_opt_choice(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Sends a DbqFlightGeneralWirLst query to flt_wir_lst on the four non-archive backends,
     * returning DbrFlightGeneral like the other flight lists.
     */
    public static DbrFlightGeneral flightAlternateRoutes(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralWirLst query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_wir_lst(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().flt_wir_lst(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_wir_lst(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_wir_lst(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls flt_wir_try with a DbqAoRerouteTry query and returns DbrAoReroute, the same reply type
     * as rerouteApply and rerouteApplyFile. Those three methods handle the same four backends.
     */
    public static DbrAoReroute generateRoutes(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAoRerouteTry query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_wir_try(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().flt_wir_try(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_wir_try(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_wir_try(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Forwards a DbqMonitoringVolIdFmp query to trf_mon_fmp on any of the five backends, ARCHIVE
     * included.
     */
    public static DbrMonitoringVolId fmpMonitor(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqMonitoringVolIdFmp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().trf_mon_fmp(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_mon_fmp(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_mon_fmp(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_mon_fmp(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_mon_fmp(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * Calls trf_mon_atc on tact, predict, simex or atfcms. Unlike fmpMonitor and statusMonitor,
     * which share its DbrMonitoringVolId reply, it has no ARCHIVE case.
     */
    public static DbrMonitoringVolId airspaceMonitor(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqMonitoringVolIdAtc query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().trf_mon_atc(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().trf_mon_atc(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_mon_atc(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_mon_atc(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }

    /**
     * Sends a DbqMonitoringVolIdStat query to trf_mon_stat; every destination has a case.
     */
    public static DbrMonitoringVolId statusMonitor(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqMonitoringVolIdStat query) throws RemoteCUAException    
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                    return handleMethodResult(getTact().trf_mon_stat(query, context));
            case PREDICT:
                    return handleMethodResult(getPredict().trf_mon_stat(query, context));
            case ARCHIVE:
                    return handleMethodResult(getArchive().trf_mon_stat(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().trf_mon_stat(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().trf_mon_stat(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
        
    }
    
  
    // CASA GROUP REQUESTS
    public static DbaReadyToDepart reaCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcReadyToDepart query) throws RemoteCUAException
    {
        // Sends a DbcReadyToDepart message to cas_rea and returns a DbaReadyToDepart. In this CASA
        // group each request type pairs with a reply type of the same suffix. Tact, predict, simex
        // and atfcms are handled; ARCHIVE falls to the default branch.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);  
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_rea(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_rea(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_rea(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_rea(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbaReadyForImprovement rfiCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcReadyForImprovement query) throws RemoteCUAException
    {
        // Forwards a DbcReadyForImprovement message to cas_rfi on the four non-archive backends
        // and returns DbaReadyForImprovement.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_rfi(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_rfi(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_rfi(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_rfi(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    
    public static DbaSipWantedMessage swmCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcSipWantedMessage query) throws RemoteCUAException
    {
        // Routes a DbcSipWantedMessage to cas_swm; an archive destination is rejected by the
        // default branch before any remote call.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);        
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_swm(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_swm(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_swm(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_swm(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
     
    
    public static DbaSlotProposalAcceptance spaCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcSlotProposalAcceptance query) throws RemoteCUAException
    {
        // Calls cas_spa with a DbcSlotProposalAcceptance and returns the DbaSlotProposalAcceptance
        // reply from tact, predict, simex or atfcms.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);        
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_spa(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_spa(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_spa(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_spa(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    
    public static DbaSlotProposalRejection srjCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcSlotProposalRejection query) throws RemoteCUAException
    {
        // Sends a DbcSlotProposalRejection to cas_srj on the same four backends as the other CASA
        // messages.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_srj(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_srj(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_srj(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_srj(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbaSlotMissed smmCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcSlotMissed query) throws RemoteCUAException
    {
        // Forwards a DbcSlotMissed message to cas_smm; ARCHIVE has no case.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_smm(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_smm(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_smm(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_smm(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbaRerouteProposalReject rjtCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcRerouteProposalReject query) throws RemoteCUAException
    {
        // Routes a DbcRerouteProposalReject to cas_rjt on tact, predict, simex or atfcms,
        // returning DbaRerouteProposalReject.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_rjt(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().cas_rjt(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_rjt(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_rjt(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbaFlightConfirmation fcmCasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbcFlightConfirmation query) throws RemoteCUAException
    {
        // Calls cas_fcm with a DbcFlightConfirmation on the four non-archive backends.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_fcm(query, context));
            case PREDICT:                
                return handleMethodResult(getPredict().cas_fcm(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().cas_fcm(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().cas_fcm(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
        
    public static  DbrFlightGeneral fcmRegulation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqFlightGeneralRegLst query) throws RemoteCUAException
    {
        // Calls flt_reg_lst on tact only and returns DbrFlightGeneral rather than a CASA reply
        // type. SIMEX and ATFCMS throw "Not supported operation.", and PREDICT or ARCHIVE fall to
        // the default branch.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_reg_lst(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
        
    }

    public static DbrChaoticSituation swapSlot1CasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqChaoticSituation1 query) throws RemoteCUAException
    {
        // Passes a DbqChaoticSituation1 query to cas_chaman_1 on tact only. Routed destinations
        // get the explicit unsupported message, and any other non-tact destination gets the
        // default message.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_chaman_1(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbrChaoticSituation swapSlot2CasaMessage(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqChaoticSituation2 query) throws RemoteCUAException
    {
        // Second step of the same pair, sending a DbqChaoticSituation2 query to cas_chaman_2 on
        // tact with the same rejections as swapSlot1CasaMessage. Both return DbrChaoticSituation.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().cas_chaman_2(query, context));
            case SIMEX:
                throw new IllegalArgumentException("Not supported operation.");
            case ATFCMS:                
                throw new IllegalArgumentException("Not supported operation.");
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }  
    
    
       
    // TOWER REQUESTS   
    public static DbrTowerCtotMod ctotUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqTowerCtotMod query) throws RemoteCUAException
    {
        // Tower update served by tact alone through tdl_tot_upd. Every other destination, SIMEX
        // and ATFCMS included, gets the default invalid-destination message, since no explicit
        // unsupported cases exist here.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().tdl_tot_upd(query, context));                
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    public static DbrTowerTaxiMod taxiUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqTowerTaxiMod query) throws RemoteCUAException
    {
        // Calls tdl_taxi_upd on tact only; any other resolved destination throws
        // IllegalArgumentException from the default branch.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().tdl_taxi_upd(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }  
    
    
  
    
    
    /**
     * Sends a DbqAoRerouteApp query to flt_wir_app on tact, predict, simex or atfcms; ARCHIVE is
     * rejected.
     */
    public static DbrAoReroute rerouteApply(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAoRerouteApp query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_wir_app(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().flt_wir_app(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().flt_wir_app(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_wir_app(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
    
    /**
     * File-based variant of rerouteApply, calling flt_wir_app_file with a DbqAoRerouteAppFile
     * query on the same four backends.
     */
    public static DbrAoReroute rerouteApplyFile(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqAoRerouteAppFile query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().flt_wir_app_file(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().flt_wir_app_file(query, context));
            case SIMEX:                
                return handleMethodResult(getSimex().flt_wir_app_file(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().flt_wir_app_file(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }  
    }
    
    /**
     * Reads traffic-volume activation through env_tv_act on any of the five backends; the update
     * and validation methods below drop ARCHIVE.
     */
    public static DbrTvActivation trafficVolumeActivation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqTvActivation query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().env_tv_act(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().env_tv_act(query, context));
            case ARCHIVE:
                return handleMethodResult(getArchive().env_tv_act(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().env_tv_act(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().env_tv_act(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }    
    }
      
    /**
     * Updates traffic-volume activation via mod_tv_act on the four non-archive backends; an
     * archive destination ends in the default IllegalArgumentException.
     */
    public static DbrModTvActivation updateTrafficVolumeActivation(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, DbqModTvActivation query) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                return handleMethodResult(getTact().mod_tv_act(query, context));
            case PREDICT:
                return handleMethodResult(getPredict().mod_tv_act(query, context));
            case SIMEX:
                return handleMethodResult(getSimex().mod_tv_act(query, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().mod_tv_act(query, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
   
    }
    
    /**
     * Passes the observed period and a TvActivationUpdate array to val_tv_act and returns the
     * ValidationReport; tact, predict, simex and atfcms are handled.
     */
    public static ValidationReport validateTrafficVolumeActivationUpdate(String usageContext, RoutingContext routingContext, DatasetType dataSetType, AtfcmServerDestination dest, Date observedPeriod, TvActivationUpdate[] periods) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
         switch (resolveDestination(dest, dataSetType, routingContext)) {
            case TACT:
                 return handleMethodResult(getTact().val_tv_act(observedPeriod, periods, context));
            case PREDICT:
                return handleMethodResult(getPredict().val_tv_act(observedPeriod, periods, context));
            case SIMEX:
                return handleMethodResult(getSimex().val_tv_act(observedPeriod, periods, context));
            case ATFCMS:                
                return handleMethodResult(getAtfcms().val_tv_act(observedPeriod, periods, context));
            default:
                    throw new IllegalArgumentException("Invalid destination: " + dest.toString());
        }
    }
 
      
    /**
     * Takes only a usage context: the one-argument context factory is used, so no routing context
     * is set. The call goes to the ATM cache manager's getUpdateTimes rather than to an ATFCM
     * backend, and the cache manager is fetched from connect() directly instead of through one of
     * the private getters below. What the map holds is set by that reply; this method only unwraps
     * it.
     */
    public static Map<Object, Object> releaseNotifier(String usageContext) throws RemoteCUAException
    {
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext);
        return handleMethodResult(CuaClientService.connect().getATMCacheManager().getUpdateTimes(context));
    }

    // GET QR QUERIES
    public static QrrQueryLst queriesList(String usageContext, RoutingContext routingContext, DatasetType dataSetType, QrqQueryLst query) throws RemoteCUAException
    {
        // No destination is involved: QR logging requests go to the single QRLogging service.
        // Version.NEW is always passed with the query, and the routing context only enters through
        // the client context.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        return handleMethodResult(getQRLogging().queryQRQueries(query, Version.NEW, context));
    }

    // GET QUERY DATA
    public static QrrQueryData queryData(String usageContext, RoutingContext routingContext, DatasetType dataSetType, QrqQueryData query) throws RemoteCUAException
    {
        // Fetches one logged query through getQRQuery on the QRLogging service; there is no
        // backend choice and no IllegalArgumentException path.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        return handleMethodResult(getQRLogging().getQRQuery(query, context));
    }

    // GET REPLY DATA
    public static QrrReplyData replyData(String usageContext, RoutingContext routingContext, DatasetType dataSetType, QrqReplyData query) throws RemoteCUAException
    {
        // Fetches a logged reply through getQRReply on the QRLogging service, unwrapped like the
        // other results.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext, routingContext);
        return handleMethodResult(getQRLogging().getQRReply(query, context));
    }

    // RETRIEVE NEW RELEASE ACTIVATION
    public static Long getNewReleaseActivationDateTime(String usageContext) throws RemoteCUAException
    {
        // Uses the usage-only context factory, like releaseNotifier, and returns the Long
        // unwrapped from QRLogging's getNewReleaseActivationDateTime.
        RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext);
        return handleMethodResult(getQRLogging().getNewReleaseActivationDateTime(context));
    }

    // BACKEND
    private static archive getArchive() throws RemoteCUAException
    {
        // Each getter calls connect() again instead of holding a reference, so any reuse of
        // connections is up to CuaClientService. RemoteCUAException is declared here and reaches
        // the public caller unchanged, because no method in this class catches it.
        return CuaClientService.connect().getarchive();
    }
    
    private static simex getSimex() throws RemoteCUAException
    {
        // Reached only through a backend-set routing context, since resolveDestination returns
        // SIMEX on no other path.
        return CuaClientService.connect().getsimex();
    }

    private static atfcms getAtfcms() throws RemoteCUAException
    {
        // Reached only through a dynamic routing context, the sole path by which
        // resolveDestination returns ATFCMS.
        return CuaClientService.connect().getatfcms();
    }
    
    private static predict getPredict() throws RemoteCUAException
    {
        // Reached when no routing context is given and dest resolves to PREDICT.
        return CuaClientService.connect().getpredict();
    }
    
    private static tact getTact() throws RemoteCUAException
    {
        // The most used backend. It serves TACT in every routed method, ARCHIVE in the AIM, ADP
        // and ANM methods, the tact-only suspended, CASA and tower methods, and atfcmInformation.
        return CuaClientService.connect().gettact();
    }
    
    private static QRLogging getQRLogging() throws RemoteCUAException
    {
        // Shared by the four QR methods above; none of them goes through resolveDestination.
        return CuaClientService.connect().getQRLogging();
    }
    
    /**
     * Public generic unwrapper used by every method here. It delegates to the handleMethodResult
     * of the class with the same simple name in selveria.cfmu.chmi.task; the full name is needed
     * because the simple name here means this class, and an unqualified call would recurse into
     * this method. The delegate's reply is cast back to T, an unchecked cast, so a type mismatch
     * would surface as ClassCastException where the caller uses the value.
     */
    public static <T> T handleMethodResult(MethodResult<T> methodResult)
    {
        return (T) selveria.cfmu.chmi.task.CuaServiceProvider.handleMethodResult(methodResult);
    }

}
