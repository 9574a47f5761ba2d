/*
 * Fetches a list of stored queries from the remote service for replay and turns each returned
 * record into a decoded request object. doExecute sends the stored QrqQueryLst, the routing
 * context and the dataset type through CuaServiceProvider.queriesList. It then does one of two
 * things: it hands an error reply to AtfcmErrorHandler, or it passes first the decoded list and
 * then the raw reply to the responsible controller. Decoding runs from getUnmarshalledQueries into
 * getUnmarshalledQuery, which maps each record's type name onto a QueryType constant. That
 * constant picks the matching marshaller from QRMarshaller.getInstance(), which is called with the
 * record's message and parsed version. A record whose name is unknown, has no case, or whose
 * decoding throws an Exception becomes null, so the rest of the list is still built.
 */
package selveria.cfmu.chmi.task.atfcm.replay;

import selveria.cfmu.chmi.controller.atfcm.replay.QueryReplyReplayControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.replay.QrQueryAdapter;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.InOutArgument;
import selveria.cfmu.cua.NMVersionHelper;
import selveria.cfmu.cua.RemoteCUAException;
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
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqCasaMonitoring;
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
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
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
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRgData;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqSrGen;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.qr.QRMarshaller;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;
import selveria.cfmu.cua.domain.qr.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * Task whose results go to a QueryReplyReplayControllerStub. The three values taken by the
 * constructor are the only inputs doExecute sends to the service, and no method in this class
 * reassigns them after construction.
 */
public class QueryReplyReplayQueryTask extends AbstractTask<QueryReplyReplayControllerStub> {

	/** The query. */
	private QrqQueryLst query;

	/** The routing context. */
	private final RoutingContext routingContext;

	/** The dataset type. */
	private final DatasetType datasetType;

	/**
	 * Instantiates a new query reply replay query task.
	 *
	 * @param context
	 *            the context
	 * @param query
	 *            the query
	 * @param routingContext
	 *            the routing context
	 * @param datasetType
	 *            the dataset type
	 */
	public QueryReplyReplayQueryTask(final UsageContext context, final QrqQueryLst query,
			final RoutingContext routingContext, final DatasetType datasetType) {
		// The label passed to AbstractTask is a constant, so every instance of this task carries
		// the same text whatever query it runs.
		super(context, "QueryReplay Queries List");
		// Stored as given, with no null check; doExecute forwards it unchanged as the last
		// argument of the service call.
		this.query = query;
		// The routing context and dataset type are final and are only read in doExecute. They are
		// passed in the same order as declared, after the contextual string and before the query.
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	/**
	 * Returns false every time, whatever state the task is in; what AbstractTask does with that
	 * answer is decided in the base class.
	 */
	@Override
	public boolean canBeForgotten() {
		return false;
	}

	/**
	 * The service call has three outcomes: a reply carrying an error, a normal reply, or a
	 * RemoteCUAException. Any other Throwable leaves the method through the throws clause,
	 * including one raised inside the controller callbacks.
	 */
	@Override
	protected void doExecute() throws Throwable {
		try {
			// The reply comes back as the return value, so every line below runs only after the
			// service has answered or thrown. getContextualString comes from AbstractTask and is
			// sent as the first argument.
			QrrQueryLst result = CuaServiceProvider.queriesList(getContextualString(), routingContext, datasetType,
					query);
			// An error in the reply takes precedence: on this branch no query in the reply is
			// decoded or shown, even if the reply also carries some.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				// After the error handler has run, this branch still ends the task through
				// setStatusFinishedSuccess with a null argument. Only the RemoteCUAException
				// branch below ends with a warning status.
				setStatusFinishedSuccess(null);
			} else {
				// Only asks the JVM for a collection before the decoding loop. The JVM may ignore
				// the request, and no later line depends on it having run.
				System.gc();
				// The decoded list reaches the controller before the raw reply, so
				// queriesUnmarshalled runs first. The list is never null but may be empty, and any
				// adapter in it may have been built with a null decoded object.
				getResponsibleController()
						.queriesUnmarshalled(getUnmarshalledQueries(result));
				// displayResult receives the whole QrrQueryLst, not the adapters. This branch
				// calls no status setter of its own.
				getResponsibleController().displayResult(result);
			}
		} catch (RemoteCUAException e) {
			// A remote failure goes to AtfcmErrorHandler with the same controller as a reply
			// error, but the exception itself is passed instead of the reply's error object.
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			// Unlike the reply-error branch, which reports success, this path ends the task with a
			// warning status.
			setStatusFinishedWarning(null);
		}
	}

	/**
	 * Gets the unmarshalled queries.
	 *
	 * @param result
	 *            the result
	 * @return the unmarshalled queries
	 */
	private static List<QrQueryAdapter> getUnmarshalledQueries(QrrQueryLst result) {
		// Created before any check, so the method returns an empty list, never null, when the
		// reply is null, its query array is null, or the array has zero elements.
		List<QrQueryAdapter> queryAdapters = new ArrayList<QrQueryAdapter>();
		// The null tests keep the for-each loop from dereferencing a missing reply or array. For
		// an array of length zero the loop would add nothing anyway, so both give the same empty
		// list.
		if (result != null && result.getQueries() != null && result.getQueries().length > 0) {
			// Adapters are appended in array order, so position i in the returned list matches
			// element i of result.getQueries(). Example: with three records where the second has
			// an unknown type name, the list holds three adapters, and the second one carries a
			// null decoded object.
			for (QRQuery qrQuery : result.getQueries()) {
				// Each adapter keeps the raw QRQuery next to its decoded form. A null element in
				// the array is not skipped: getUnmarshalledQuery returns null for it, so the
				// adapter is built from two nulls.
				queryAdapters.add(new QrQueryAdapter(qrQuery, getUnmarshalledQuery(qrQuery)));
			}
		}
		return queryAdapters;
	}

	/**
	 * Gets the unmarshalled query.
	 *
	 * @param qrQuery
	 *            the qr query
	 * @return the unmarshalled query
	 */
	public static Object getUnmarshalledQuery(QRQuery qrQuery) {
		// A null record returns at once, before any type lookup, version parsing or marshaller
		// call.
		if (qrQuery == null)
			return null;
		// The type-name lookup is inside the same try as the decoding, so a bad name ends the same
		// way as a failed decode. Only Exception subclasses are caught, so an Error still
		// propagates to the caller.
		try {
			// Enum.valueOf needs the exact constant name, case included. For example,
			// "tact_flt_arcid" gives QueryType.tact_flt_arcid, while "TACT_FLT_ARCID" throws
			// IllegalArgumentException and a null name throws NullPointerException; both are
			// caught below.
			QueryType queryType = QueryType.valueOf(qrQuery.getQueryType());
			// Every case has the same shape. It creates a fresh InOutArgument holder of the case's
			// domain type, takes the marshaller for that exact query type from
			// QRMarshaller.getInstance(), and calls unmarshallQuery with the record's message and
			// parsed version. It then returns the holder's value. A constant with no case leaves
			// the switch and reaches the final return null.
			switch (queryType) {
			// The arcid queries come in archive, tact and predict forms, and all three decode into
			// DbqFlightGeneralArcid. The class of the returned object therefore does not show
			// which form it came from, but the adapter's raw QRQuery does.
			case archive_flt_arcid: {
				InOutArgument<DbqFlightGeneralArcid> unmarshalledQuery = new InOutArgument<>();
				// The version string is parsed again for every record rather than once per reply.
				// Records in one reply may therefore carry different versions, and each is decoded
				// with its own; a parse failure is caught like any other Exception.
				QRMarshaller.getInstance().get_archive_flt_arcid().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				// The result is whatever unmarshallQuery left in the holder's value field. The
				// declared return type is Object, so a caller must cast to DbqFlightGeneralArcid
				// itself.
				return unmarshalledQuery.value;
			}
			// Differs from the archive case only in the marshaller getter. Copying a case and
			// keeping another form's getter would still compile, because the holder type is the
			// same, but the record would be decoded with the wrong marshaller.
			case tact_flt_arcid: {
				InOutArgument<DbqFlightGeneralArcid> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_arcid().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The predict form completes the arcid trio; each form has its own getter on
			// QRMarshaller, named exactly like the case label with get_ in front.
			case predict_flt_arcid: {
				InOutArgument<DbqFlightGeneralArcid> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_arcid().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The trf_mon queries split by suffix: fmp decodes into DbqMonitoringVolIdFmp, atc
			// into DbqMonitoringVolIdAtc and stat into DbqMonitoringVolIdStat.
			case archive_trf_mon_fmp: {
				InOutArgument<DbqMonitoringVolIdFmp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_mon_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// Same domain type as the archive fmp case above. Only the marshaller getter changes,
			// so a caller that needs to know the form must look at the raw record's type name.
			case tact_trf_mon_fmp: {
				InOutArgument<DbqMonitoringVolIdFmp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_mon_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_mon_fmp: {
				InOutArgument<DbqMonitoringVolIdFmp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_mon_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// Only the tact and predict forms of the atc query are decoded here. Any other name
			// sharing the atc suffix either fails valueOf or reaches the final return null.
			case tact_trf_mon_atc: {
				InOutArgument<DbqMonitoringVolIdAtc> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_mon_atc().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_mon_atc: {
				InOutArgument<DbqMonitoringVolIdAtc> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_mon_atc().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The stat suffix is back to three forms, all returning DbqMonitoringVolIdStat, each
			// with its own getter.
			case archive_trf_mon_stat: {
				InOutArgument<DbqMonitoringVolIdStat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_mon_stat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_mon_stat: {
				InOutArgument<DbqMonitoringVolIdStat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_mon_stat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_mon_stat: {
				InOutArgument<DbqMonitoringVolIdStat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_mon_stat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The trf_cnt queries have six location suffixes (ad, ao, as, az, pt, tv), each in
			// archive, tact and predict form. That gives eighteen cases, with one domain type per
			// suffix shared by its three forms.
			case archive_trf_cnt_ad: {
				InOutArgument<DbqCountGeneralAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_cnt_ad: {
				InOutArgument<DbqCountGeneralAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_ad: {
				InOutArgument<DbqCountGeneralAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The ao forms decode into DbqCountGeneralAo. The label, the getter and the holder
			// type must change together when a case like this is edited.
			case archive_trf_cnt_ao: {
				InOutArgument<DbqCountGeneralAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_cnt_ao: {
				InOutArgument<DbqCountGeneralAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_ao: {
				InOutArgument<DbqCountGeneralAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The as forms decode into DbqCountGeneralAs, following the same three-form layout as
			// ad and ao.
			case archive_trf_cnt_as: {
				InOutArgument<DbqCountGeneralAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_cnt_as: {
				InOutArgument<DbqCountGeneralAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_as: {
				InOutArgument<DbqCountGeneralAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The az forms decode into DbqCountGeneralAz.
			case archive_trf_cnt_az: {
				InOutArgument<DbqCountGeneralAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_cnt_az: {
				InOutArgument<DbqCountGeneralAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_az: {
				InOutArgument<DbqCountGeneralAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The pt suffix decodes into DbqCountGeneralSp, not a Pt-named type. Code that casts
			// the result of any trf_cnt_pt record must use the Sp class.
			case archive_trf_cnt_pt: {
				InOutArgument<DbqCountGeneralSp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// Like the archive pt case, the tact form returns DbqCountGeneralSp. The label and
			// getter keep the pt spelling while the holder type uses Sp.
			case tact_trf_cnt_pt: {
				InOutArgument<DbqCountGeneralSp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_pt: {
				InOutArgument<DbqCountGeneralSp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The tv forms close the trf_cnt group and decode into DbqCountGeneralTv.
			case archive_trf_cnt_tv: {
				InOutArgument<DbqCountGeneralTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_cnt_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_cnt_tv: {
				InOutArgument<DbqCountGeneralTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_cnt_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_cnt_tv: {
				InOutArgument<DbqCountGeneralTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_cnt_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The flt_lst queries cover seven suffixes (ad, ao, as, az, rg, pt, tv) in three forms
			// each, twenty-one cases in all. Here pt decodes into DbqFlightGeneralLstPt, not an
			// Sp-named type.
			case archive_flt_lst_ad: {
				InOutArgument<DbqFlightGeneralLstAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_ad: {
				InOutArgument<DbqFlightGeneralLstAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_ad: {
				InOutArgument<DbqFlightGeneralLstAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The ao list forms decode into DbqFlightGeneralLstAo.
			case archive_flt_lst_ao: {
				InOutArgument<DbqFlightGeneralLstAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_ao: {
				InOutArgument<DbqFlightGeneralLstAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_ao: {
				InOutArgument<DbqFlightGeneralLstAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The as list forms decode into DbqFlightGeneralLstAs.
			case archive_flt_lst_as: {
				InOutArgument<DbqFlightGeneralLstAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_as: {
				InOutArgument<DbqFlightGeneralLstAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_as: {
				InOutArgument<DbqFlightGeneralLstAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The az list forms decode into DbqFlightGeneralLstAz.
			case archive_flt_lst_az: {
				InOutArgument<DbqFlightGeneralLstAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_az: {
				InOutArgument<DbqFlightGeneralLstAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_az: {
				InOutArgument<DbqFlightGeneralLstAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The rg suffix appears among the list queries but not among the trf_cnt queries
			// above, so a trf_cnt_rg name has no case in this switch.
			case archive_flt_lst_rg: {
				InOutArgument<DbqFlightGeneralLstRg> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_rg: {
				InOutArgument<DbqFlightGeneralLstRg> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_rg: {
				InOutArgument<DbqFlightGeneralLstRg> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The pt list forms keep a Pt-named type, DbqFlightGeneralLstPt, unlike the count,
			// capacity and mod capacity pt cases, which use Sp types.
			case archive_flt_lst_pt: {
				InOutArgument<DbqFlightGeneralLstPt> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_pt: {
				InOutArgument<DbqFlightGeneralLstPt> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_pt: {
				InOutArgument<DbqFlightGeneralLstPt> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The tv list forms end the flt_lst group and decode into DbqFlightGeneralLstTv.
			case archive_flt_lst_tv: {
				InOutArgument<DbqFlightGeneralLstTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_lst_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_lst_tv: {
				InOutArgument<DbqFlightGeneralLstTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_lst_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_lst_tv: {
				InOutArgument<DbqFlightGeneralLstTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_lst_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The susp list queries exist only in tact form, one per suffix (ad, ao, as, az, rg,
			// pt, tv), and each has its own DbqFlightGeneralSusp type. An archive or predict susp
			// name does not reach a case.
			case tact_susp_flt_lst_ad: {
				InOutArgument<DbqFlightGeneralSuspAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_susp_flt_lst_ao: {
				InOutArgument<DbqFlightGeneralSuspAo> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_ao().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_susp_flt_lst_as: {
				InOutArgument<DbqFlightGeneralSuspAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_susp_flt_lst_az: {
				InOutArgument<DbqFlightGeneralSuspAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_susp_flt_lst_rg: {
				InOutArgument<DbqFlightGeneralSuspRg> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The susp pt case uses DbqFlightGeneralSuspPt, so the Pt spelling holds here as in
			// the plain list queries.
			case tact_susp_flt_lst_pt: {
				InOutArgument<DbqFlightGeneralSuspPt> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_susp_flt_lst_tv: {
				InOutArgument<DbqFlightGeneralSuspTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_susp_flt_lst_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The env_cap queries have five suffixes (ad, as, az, pt, tv) in three forms each,
			// fifteen cases. There is no ao suffix in this group.
			case archive_env_cap_ad: {
				InOutArgument<DbqLocationCapacityAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_cap_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_cap_ad: {
				InOutArgument<DbqLocationCapacityAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_cap_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_cap_ad: {
				InOutArgument<DbqLocationCapacityAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_cap_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The as capacity forms decode into DbqLocationCapacityAs.
			case archive_env_cap_as: {
				InOutArgument<DbqLocationCapacityAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_cap_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_cap_as: {
				InOutArgument<DbqLocationCapacityAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_cap_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_cap_as: {
				InOutArgument<DbqLocationCapacityAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_cap_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The az capacity forms decode into DbqLocationCapacityAz.
			case archive_env_cap_az: {
				InOutArgument<DbqLocationCapacityAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_cap_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_cap_az: {
				InOutArgument<DbqLocationCapacityAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_cap_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_cap_az: {
				InOutArgument<DbqLocationCapacityAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_cap_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// As with the count queries, the pt capacity forms decode into the Sp-named
			// DbqLocationCapacitySp, which a caller must cast to.
			case archive_env_cap_pt: {
				InOutArgument<DbqLocationCapacitySp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_cap_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_cap_pt: {
				InOutArgument<DbqLocationCapacitySp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_cap_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_cap_pt: {
				InOutArgument<DbqLocationCapacitySp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_cap_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The tv capacity forms decode into DbqLocationCapacityTv and end the env_cap group.
			case archive_env_cap_tv: {
				InOutArgument<DbqLocationCapacityTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_cap_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_cap_tv: {
				InOutArgument<DbqLocationCapacityTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_cap_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_cap_tv: {
				InOutArgument<DbqLocationCapacityTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_cap_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// env_ad_dat has tact and predict forms only, both decoding into DbqAdData. It is a
			// separate constant from tact_mod_ad_dat further down, which decodes into
			// DbqModAdData.
			case tact_env_ad_dat: {
				InOutArgument<DbqAdData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_ad_dat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_ad_dat: {
				InOutArgument<DbqAdData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_ad_dat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// alt_rte_cat has tact and predict forms decoding into DbqSrCat. The related
			// alt_rte_gen cases further down decode into DbqSrGen instead.
			case tact_alt_rte_cat: {
				InOutArgument<DbqSrCat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_alt_rte_cat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_alt_rte_cat: {
				InOutArgument<DbqSrCat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_alt_rte_cat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// flt_data has all three forms, each returning DbqFlightGeneralData.
			case archive_flt_data: {
				InOutArgument<DbqFlightGeneralData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_data: {
				InOutArgument<DbqFlightGeneralData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_data: {
				InOutArgument<DbqFlightGeneralData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The trf_del queries split by suffix: ad decodes into DbqDepartureAdDelays and rg
			// into DbqRegulationDelays, each in archive, tact and predict form.
			case archive_trf_del_ad: {
				InOutArgument<DbqDepartureAdDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_del_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_del_ad: {
				InOutArgument<DbqDepartureAdDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_del_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_del_ad: {
				InOutArgument<DbqDepartureAdDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_del_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The rg delay forms return DbqRegulationDelays, a type that does not follow the
			// suffix-based naming of the ad delay type.
			case archive_trf_del_rg: {
				InOutArgument<DbqRegulationDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_trf_del_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_trf_del_rg: {
				InOutArgument<DbqRegulationDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_trf_del_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_trf_del_rg: {
				InOutArgument<DbqRegulationDelays> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_trf_del_rg().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// flt_log and flt_oplog are distinct constants with distinct types,
			// DbqFlightGeneralLog and DbqFlightOplog. valueOf matches whole names, so one never
			// resolves to the other.
			case archive_flt_log: {
				InOutArgument<DbqFlightGeneralLog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_log().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_log: {
				InOutArgument<DbqFlightGeneralLog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_log().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_log: {
				InOutArgument<DbqFlightGeneralLog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_log().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The three oplog forms share DbqFlightOplog.
			case archive_flt_oplog: {
				InOutArgument<DbqFlightOplog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_flt_oplog().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_oplog: {
				InOutArgument<DbqFlightOplog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_oplog().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_oplog: {
				InOutArgument<DbqFlightOplog> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_oplog().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// mea_reg_fmp decodes into DbqCasaMonitoring and mea_reg_data into DbqRgData, each in
			// three forms. The same fmp suffix means different types in different groups: compare
			// DbqMonitoringVolIdFmp and DbqRerouteMonitoring.
			case archive_mea_reg_fmp: {
				InOutArgument<DbqCasaMonitoring> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_mea_reg_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_mea_reg_fmp: {
				InOutArgument<DbqCasaMonitoring> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mea_reg_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mea_reg_fmp: {
				InOutArgument<DbqCasaMonitoring> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mea_reg_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The mea_reg_data forms return DbqRgData for archive, tact and predict alike.
			case archive_mea_reg_data: {
				InOutArgument<DbqRgData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_mea_reg_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_mea_reg_data: {
				InOutArgument<DbqRgData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mea_reg_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mea_reg_data: {
				InOutArgument<DbqRgData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mea_reg_data().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// mea_rrt_fmp has only tact and predict forms, decoding into DbqRerouteMonitoring.
			case tact_mea_rrt_fmp: {
				InOutArgument<DbqRerouteMonitoring> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mea_rrt_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mea_rrt_fmp: {
				InOutArgument<DbqRerouteMonitoring> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mea_rrt_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// env_acf_as has three forms decoding into DbqAtcConfiguration. The mod_acf_as cases
			// further down use DbqModAtcConfiguration instead.
			case archive_env_acf_as: {
				InOutArgument<DbqAtcConfiguration> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_acf_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_acf_as: {
				InOutArgument<DbqAtcConfiguration> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_acf_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_acf_as: {
				InOutArgument<DbqAtcConfiguration> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_acf_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The tv_act labels appear as tact, predict, archive, unlike the archive-first order
			// elsewhere. Case order has no effect in a switch on an enum, but each label may
			// appear only once or the code will not compile.
			case tact_env_tv_act: {
				InOutArgument<DbqTvActivation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_tv_act().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_tv_act: {
				InOutArgument<DbqTvActivation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_tv_act().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The archive tv_act form also returns DbqTvActivation, so all three forms of this
			// query share one type.
			case archive_env_tv_act: {
				InOutArgument<DbqTvActivation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_tv_act().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The two chaman queries exist only in tact form, with separate types
			// DbqChaoticSituation1 and DbqChaoticSituation2.
			case tact_cas_chaman_1: {
				InOutArgument<DbqChaoticSituation1> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_chaman_1().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_cas_chaman_2: {
				InOutArgument<DbqChaoticSituation2> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_chaman_2().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// From here the cas cases decode into Dbc-prefixed types rather than Dbq. There are
			// eight of them (fcm, rea, rfi, rjt, smm, spa, srj, swm), each in tact and predict
			// form, sixteen cases in all.
			case tact_cas_fcm: {
				InOutArgument<DbcFlightConfirmation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_fcm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_fcm: {
				InOutArgument<DbcFlightConfirmation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_fcm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The rea forms return DbcReadyToDepart.
			case tact_cas_rea: {
				InOutArgument<DbcReadyToDepart> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_rea().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_rea: {
				InOutArgument<DbcReadyToDepart> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_rea().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The rfi forms return DbcReadyForImprovement.
			case tact_cas_rfi: {
				InOutArgument<DbcReadyForImprovement> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_rfi().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_rfi: {
				InOutArgument<DbcReadyForImprovement> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_rfi().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The rjt forms return DbcRerouteProposalReject.
			case tact_cas_rjt: {
				InOutArgument<DbcRerouteProposalReject> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_rjt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_rjt: {
				InOutArgument<DbcRerouteProposalReject> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_rjt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The smm forms return DbcSlotMissed.
			case tact_cas_smm: {
				InOutArgument<DbcSlotMissed> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_smm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_smm: {
				InOutArgument<DbcSlotMissed> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_smm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The spa forms return DbcSlotProposalAcceptance, while the srj forms below return
			// DbcSlotProposalRejection; the two names differ by one letter, so check the holder
			// type when editing.
			case tact_cas_spa: {
				InOutArgument<DbcSlotProposalAcceptance> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_spa().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_spa: {
				InOutArgument<DbcSlotProposalAcceptance> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_spa().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_cas_srj: {
				InOutArgument<DbcSlotProposalRejection> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_srj().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_srj: {
				InOutArgument<DbcSlotProposalRejection> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_srj().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The swm forms return DbcSipWantedMessage and end the cas group.
			case tact_cas_swm: {
				InOutArgument<DbcSipWantedMessage> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_cas_swm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_cas_swm: {
				InOutArgument<DbcSipWantedMessage> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_cas_swm().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// env_fmp has three forms decoding into DbqVolSet.
			case archive_env_fmp: {
				InOutArgument<DbqVolSet> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_archive_env_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_env_fmp: {
				InOutArgument<DbqVolSet> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_env_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_env_fmp: {
				InOutArgument<DbqVolSet> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_env_fmp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The wir queries come in tact and predict form only. lst decodes into
			// DbqFlightGeneralWirLst, try into DbqAoRerouteTry, app into DbqAoRerouteApp and
			// app_file into DbqAoRerouteAppFile.
			case tact_flt_wir_lst: {
				InOutArgument<DbqFlightGeneralWirLst> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_wir_lst().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_wir_lst: {
				InOutArgument<DbqFlightGeneralWirLst> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_wir_lst().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The alt_rte_gen cases sit between the wir cases but belong with alt_rte_cat above;
			// their place in the switch has no effect on matching.
			case tact_alt_rte_gen: {
				InOutArgument<DbqSrGen> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_alt_rte_gen().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_alt_rte_gen: {
				InOutArgument<DbqSrGen> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_alt_rte_gen().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// wir_try is a different query from wir_lst and decodes into DbqAoRerouteTry.
			case tact_flt_wir_try: {
				InOutArgument<DbqAoRerouteTry> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_wir_try().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_wir_try: {
				InOutArgument<DbqAoRerouteTry> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_wir_try().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_flt_wir_app: {
				InOutArgument<DbqAoRerouteApp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_wir_app().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_wir_app: {
				InOutArgument<DbqAoRerouteApp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_wir_app().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// wir_app_file and wir_app are separate constants. The longer name has its own case
			// and type, so an app_file record is never decoded as DbqAoRerouteApp.
			case tact_flt_wir_app_file: {
				InOutArgument<DbqAoRerouteAppFile> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_flt_wir_app_file().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_flt_wir_app_file: {
				InOutArgument<DbqAoRerouteAppFile> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_flt_wir_app_file().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The ame cases decode into Ndq-prefixed types, tact and predict only: adp into
			// NdqAdpDispDisp, adp_cur into NdqAdpDispCur, adp_hist into NdqAdpDispHist, aim_list
			// into NdqAimList and aim into NdqAimAim.
			case tact_ame_adp: {
				InOutArgument<NdqAdpDispDisp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_ame_adp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_ame_adp: {
				InOutArgument<NdqAdpDispDisp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_ame_adp().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// tact_ame_adp and tact_ame_adp_cur are separate constants. Because valueOf compares
			// whole names, the shorter label never catches a record with the longer name.
			case tact_ame_adp_cur: {
				InOutArgument<NdqAdpDispCur> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_ame_adp_cur().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_ame_adp_cur: {
				InOutArgument<NdqAdpDispCur> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_ame_adp_cur().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The hist forms return NdqAdpDispHist.
			case tact_ame_adp_hist: {
				InOutArgument<NdqAdpDispHist> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_ame_adp_hist().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_ame_adp_hist: {
				InOutArgument<NdqAdpDispHist> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_ame_adp_hist().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// aim_list and aim are separate constants with different types. The list case is
			// written first, but that order does not affect matching.
			case tact_ame_aim_list: {
				InOutArgument<NdqAimList> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_ame_aim_list().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_ame_aim_list: {
				InOutArgument<NdqAimList> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_ame_aim_list().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_ame_aim: {
				InOutArgument<NdqAimAim> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_ame_aim().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_ame_aim: {
				InOutArgument<NdqAimAim> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_ame_aim().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The opt cases cover apply_opt_choice, calculate_opt, convert_to_cff and
			// convert_from_cff in tact and predict form. merge_opt_crit follows in predict form
			// only.
			case tact_apply_opt_choice: {
				InOutArgument<DbqApplyOpticonChoice> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_apply_opt_choice().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_apply_opt_choice: {
				InOutArgument<DbqApplyOpticonChoice> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_apply_opt_choice().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// calculate_opt decodes into DbqCalculateOpticon for both forms.
			case tact_calculate_opt: {
				InOutArgument<DbqCalculateOpticon> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_calculate_opt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_calculate_opt: {
				InOutArgument<DbqCalculateOpticon> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_calculate_opt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// convert_to_cff and convert_from_cff are mirror pairs with different types,
			// DbqConvertToCriteriaFileFormat and DbqConvertFromCriteriaFileFormat; swapping the
			// holders would still compile.
			case tact_convert_to_cff: {
				InOutArgument<DbqConvertToCriteriaFileFormat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_convert_to_cff().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_convert_to_cff: {
				InOutArgument<DbqConvertToCriteriaFileFormat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_convert_to_cff().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_convert_from_cff: {
				InOutArgument<DbqConvertFromCriteriaFileFormat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_convert_from_cff().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_convert_from_cff: {
				InOutArgument<DbqConvertFromCriteriaFileFormat> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_convert_from_cff().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// predict_merge_opt_crit is the only case of its query. A tact form of this name, if
			// sent, has no case here and becomes null.
			case predict_merge_opt_crit: {
				InOutArgument<DbqMergeOpticonCriteria> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_merge_opt_crit().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// tact_tdl_tot_upd has no predict or archive form here and decodes into
			// DbqTowerCtotMod.
			case tact_tdl_tot_upd: {
				InOutArgument<DbqTowerCtotMod> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_tdl_tot_upd().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The mod cases come in tact and predict form only. They cover ad_dat, tv_act, acf_as
			// and five capacity suffixes, each with a DbqMod type distinct from its env
			// counterpart.
			case tact_mod_ad_dat: {
				InOutArgument<DbqModAdData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_ad_dat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_ad_dat: {
				InOutArgument<DbqModAdData> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_ad_dat().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// mod_tv_act returns DbqModTvActivation, not the DbqTvActivation used by the
			// env_tv_act cases.
			case tact_mod_tv_act: {
				InOutArgument<DbqModTvActivation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_tv_act().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_tv_act: {
				InOutArgument<DbqModTvActivation> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_tv_act().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// mod_acf_as returns DbqModAtcConfiguration.
			case tact_mod_acf_as: {
				InOutArgument<DbqModAtcConfiguration> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_acf_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_acf_as: {
				InOutArgument<DbqModAtcConfiguration> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_acf_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// The mod_cap suffixes (ad, as, az, pt, tv) mirror the env_cap group but have no
			// archive forms.
			case tact_mod_cap_ad: {
				InOutArgument<DbqModLocationCapacityAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_cap_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_cap_ad: {
				InOutArgument<DbqModLocationCapacityAd> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_cap_ad().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_mod_cap_as: {
				InOutArgument<DbqModLocationCapacityAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_cap_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_cap_as: {
				InOutArgument<DbqModLocationCapacityAs> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_cap_as().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_mod_cap_az: {
				InOutArgument<DbqModLocationCapacityAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_cap_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_cap_az: {
				InOutArgument<DbqModLocationCapacityAz> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_cap_az().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// As in the count and capacity groups, pt here decodes into an Sp-named type,
			// DbqModLocationCapacitySp.
			case tact_mod_cap_pt: {
				InOutArgument<DbqModLocationCapacitySp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_cap_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case predict_mod_cap_pt: {
				InOutArgument<DbqModLocationCapacitySp> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_cap_pt().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			case tact_mod_cap_tv: {
				InOutArgument<DbqModLocationCapacityTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_tact_mod_cap_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			// This is the last case. A new QueryType constant added without a case here passes
			// through the switch without error and ends as null, so each new constant needs its
			// own case with a matching getter and holder type.
			case predict_mod_cap_tv: {
				InOutArgument<DbqModLocationCapacityTv> unmarshalledQuery = new InOutArgument<>();
				QRMarshaller.getInstance().get_predict_mod_cap_tv().unmarshallQuery(qrQuery.getMessage(),
						NMVersionHelper.parse(qrQuery.getVersion()), unmarshalledQuery);
				return unmarshalledQuery.value;
			}
			}
		} catch (Exception e) {
			// a query that cannot be unmarshalled is reported as null
		}
		// Reached when the switch has no case for the constant or when the catch has absorbed an
		// exception. A caller cannot tell these apart from a marshaller that left null in the
		// holder's value field.
		return null;
	}

}
