/*
 * Holds the fixed values the ATFCM task code reads: field length limits, default durations and
 * elapsed-time bounds, short codes for the kinds of queried object, property file and key names,
 * labels for drop-down lists, and validation texts. Every int and String field here has a constant
 * initializer, so Java copies its value into each class that reads it at compile time, and
 * changing a value only reaches those classes once they are recompiled too. The String arrays are
 * the exception, since they are read at run time through the shared reference.
 */
package selveria.cfmu.chmi.task.atfcm;

/**
 * Defines some constants required for the atfm module.
 */
public final class AtfmConstants
{

	/**
	 * Private so that no instance can be created; with the class also final, the fields are only
	 * reachable statically.
	 */
	private AtfmConstants()
	{

	}

	public static final int TRAFFICVOLUMESETIDLENGTH = 8;

	public static final int REGULATIONIDLENGTH = 8;

	public static final int DEFAULTMAXMELAPSEDTIME = 400;

	public static final int REGULATIONACTIVITYLENGTH = 1;

	public static final int REFERENCELOCATIONTYPELENGTH = 3;

	public static final int REFERENCELOCATIONCATEGORYLENGTH = 1;

	public static final int REGULATIONREASONLENGTH = 1;

	public static final int AIRSPACEIDLENGTH = 12;

	public static final int AERODROMEICAOIDLENGTH = 4;

	public static final int AERODROMESETIDLENGTH = 8;

	public static final int SIGNIFICANTPOINTIDLENGTH = 5;

	public static final int DBPLENGTH = 5;

	/**
	 * Two limits for the same kind of id: the extended one allows 20 characters, eight more than
	 * the default 12.
	 */
	public static final int FMP_DEFAULT_MAX_LENGTH = 12;
	public static final int FMP_EXTENDED_MAX_LENGTH = 20;

	public static final int QUERIEDREGULATIONIDLENGTH = 8;

	public static final int DEFAULTDROPDOWNITEMLENGTH = 8;

	/**
	 * The plain limit here is 240, while the AO variant further down allows 1440, six times as
	 * much.
	 */
	public static final int DEFAULTMAXMFLIGHTLISTELAPSEDTIME = 240;

	public static final int DEFAULTFLIGHTLISTTIME = 60;

	public static final int DEFAULTFLOWCOUNTSTIME = 300;

	public static final int DEFAULTTRAFFICCOUNTSTIME = 300;

	public static final int DEFAULTDEPANDREGDELAYSTIME = 300;

	public static final int DEFAULTMONITORTIME = 300;

	public static final int DEFAULTMAXMMONITORELAPSEDTIME = 300;

	public static final int DEFAULTMAXMDEAPANDREGDELAYSELAPSEDTIME = 1440;

	public static final int DEFAULTMAXMTRAFFICCOUNTSELAPSEDTIME = 1440;

	public static final int DEFAULTMAXMFLOWCOUNTSELAPSEDTIME = 720;

	public static final int DEFAULTAOMAXMFLIGHTLISTELAPSEDTIME = 1440;

	/**
	 * Kept as three-character strings with leading zeros; as ints the bottom value would lose its
	 * padding and print as a single digit.
	 */
	public static final String DEFAULTTOPFLIGHTLEVEL = "990";

	public static final String DEFAULTBOTTOMFLIGHTLEVEL = "000";

	public static final int QUERIEDAIRSPACEIDLENGTH = 8;

	public static final int QUERIEDCONFIGLENGTH = 8;

	/**
	 * Separate from FMP_DEFAULT_MAX_LENGTH even though both are 12, so editing one does not change
	 * the other.
	 */
	public static final int QUERIEDFMPLENGTH = 12;

	public static final int QUERIEDTRAFFICVOLUMEIDLENGTH = 8;

	public static final int QUERIEDAERODROMESETIDLENGTH = 8;

	public static final int QUERIEDAERODROMEIDLENGTH = 8;

	public static final int QUERIEDAIRCRAFTIDLENGTH = 8;

	public static final int QUERIEDFLOWIDLENGTH = 8;

	public static final int QUERIEDAIRCRAFTOPERATORIDLENGTH = 8;

	public static final int QUERIEDPOINTIDLENGTH = 8;

	/**
	 * Short codes naming the kinds of queried object; they are compared as plain strings, so a
	 * code's spelling matters, not its field name.
	 */
	public static final String ADCATFMOBJECT = "ADC";

	public static final String CIFATFMOBJECT = "CIF";
	
	public static final String AIMLISTATFMOBJECT = "AIMLIST";

	public static final String AIMDETAILSATFMOBJECT = "AIMDETAILS";

	public static final String ANMDETAILSATFMOBJECT = "ANMDETAILS";

	public static final String RGDATFMOBJECT = "RGD";

	public static final String TVSATFMOBJECT = "TVS";

	public static final String FCATFMOBJECT = "FC";

	public static final String RLATFMOBJECT = "RL";
	
	public static final String RTLATFMOBJECT = "RTL";

	public static final String RDATFMOBJECT = "RD";

	public static final String FLATFMOBJECT = "FL";
	
	public static final String FLDATFMOBJECT = "FLD";
	
	public static final String FLPATFMOBJECT = "FLP";
	
	public static final String FLAATFMOBJECT = "FLA";
	
	public static final String FLLTFMOBJECT = "FL";
	
	public static final String FMATFMOBJECT = "FM";
	
	public static final String ATCCONFIGATFMOBJECT = "ATCCONFIG";
	
	public static final String SMATFMOBJECT = "SM";
	
	public static final String DPDELATFMOBJECT = "DP";
	
	public static final String TCATFMOBJECT = "TC";

	public static final String RCATFMOBJECT = "RC";

	public static final String ADATFMOBJECT = "AD";

	public static final String ATCATFMOBJECT = "ATC";

	public static final String CVATFMOBJECT = "CV";

	public static final String ATFMPROPERTIESFILENAME = "ATFM.properties";

	public static final String SELECTEDTVSPROPERTIESNAME = "selectedTVS";

	public static final String AVAILABLETVSPROPERTIESNAME = "availableTVS";

	public static final String QUERYREGIDPROPERTIESNAME = "queriedRegulationId";

	/**
	 * A single comma; given to String.split it matches literally, since a comma has no special
	 * meaning in a regular expression.
	 */
	public static final String ATFMPROPERTIESTOKEN = ",";

	public static final String SERVICEPROPERTY = "selveria.cfmu.atfm.service";

	public static final String FILEPATHPROPERTY = "selveria.cfmu.atfm.filepath";

	public static final String CUA_SERVICE = "cua";

	public static final String LOCAL_SERVICE = "local";

	/**
	 * Refers to CUA_SERVICE rather than repeating "cua", so the default follows that value and is
	 * still a compile-time constant.
	 */
	public static final String DEFAULTSERVICEPROPVALUE = CUA_SERVICE;

	public static final String ANMLISTATFMOBJECT = "ANMLIST";

	public static final String ADHATFMOBJECT = "ADH";

	public static final String ADLATFMOBJECT = "ADL";

	public static final String RMATFMOBJECT = "RM";

	public static final String RFATFMOBJECT = "RF";

	public static final String SWMATFMOBJECT = "SWM";

	public static final String SPAATFMOBJECT = "SPA";

	public static final String RJTATFMOBJECT = "RJT";

	public static final String FCMATFMOBJECT = "FCM";

	public static final String SRJATFMOBJECT = "SRJ";

	public static final String SMMATFMOBJECT = "SMM";

	public static final String SSWATFMOBJECT = "SSW";

	public static final String FOLATFMOBJECT = "FOL";

	public static final String FHATFMOBJECT = "FH";

	public static final String ARCIDATFMOBJECT = "AL";

	public static final String FARATFMOBJECT = "FAR";

	public static final String FRVATFMOBJECT = "FRV";

	public static final String RPATFMOBJECT = "RP";
	
	public static final String TDLATFMOBJECT = "TDL";
	
	public static final String TDLTAXIUPTATFMOBJECT = "TDLTAXIUDP";
	
	public static final String TDLCTOTUPATFMOBJECT = "TDLCTOTUDP";

	public static final String CDMATFMOBJECT = "CDM";
	
	public static final String RNATFMOBJECT = "RN";
	
	/**
	 * Bounds of a range from -12 to 12 that is symmetric about zero; the default difference "0"
	 * falls inside it but is held as a string, so it must be parsed before it can be compared with
	 * these ints.
	 */
	public static final int TACTMAXDIFFERENCE = 12;

	public static final int TACTMINDIFFERENCE = -12;

	public static final String TACTDEFAULTDIFFERENCE = "0";

	public static final String TACTDEFAULTDATEVAL = "current";

	/**
	 * Decimal strings holding negative numbers; readers must parse them before they can use them
	 * as numbers.
	 */
	public static final String TACTDEFAULTTACTCOL = "-10066432";

	public static final String TACTDEFAULTPRETACTCOL = "-3368704";

	public static final int TACTDEFAULTEXPORTSEP = 9;

	public static final String TACTDEFAULTINVALFLAG = "true";
	
	public static final String TACTDEFAULTIVALIDATETIME = "5";

	/**
	 * Key names, not values; the matching defaults are the poll strings below, both "1".
	 */
	public static final String TACTRUNTIMEAUTOPOLLING = "CurrentPollInterval";

	public static final String TACTRUNTIMEMAXAUTOPOLLING = "MaximumPollLimit";

	public static final String AFTNADDRESSLIST = "aftnaddress";

	public static final String SITAADDRESSLIST = "sitaaddress";

	public static final String ORIGINATORDEFAULTTYPE = "AFTN";

	public static final String ORIGINATORDEFAULTVALUE = "";

	public static final String ORIGINATORDEFAULTSITAADDRESS = "";

	public static final String ORIGINATORDEFAULTAFTNADDRESS = "";

	public static final String DEFAULTMINPOLLINTERVAL = "1";

	public static final String DEFAULTMAXPOLLLIMIT = "1";

	public static final String AFTNDEFAULT = "AFTN";

	public static final String SITADEFAULT = "SITA";

	/**
	 * Aliases with the same value as the address list keys above, so either name can be used.
	 */
	public static final String SITAADDRESS = SITAADDRESSLIST;

	public static final String AFTNADDRESS = AFTNADDRESSLIST;

	/**
	 * Final fixes only the array reference; the elements stay writable and are shared by every
	 * caller, so writing one changes it for all of them.
	 */
	public static final String[] REGDELAYWHEREDEFAULT =
	{
		"Regulation", "Departure Aerodrome"
	};

	public static final String[] TRAFFICTYPE =
	{
		"Traffic Load", "Traffic Demand", "Regulated Demand"
	};

	/**
	 * Holds the first two labels of TRAFFICTYPE in the same order and leaves out "Regulated
	 * Demand", so indexes 0 and 1 mean the same thing in both arrays.
	 */
	public static final String[] TRAFFICTYPE_ARCH =
	{
		"Traffic Load", "Traffic Demand"
	};

	/**
	 * Seven labels whose order sets their index, for example 0 is "Traffic Volume" and 6 is
	 * "Regulation"; they are written out again as literals, which Java interns, so they are the
	 * same String objects as the single label constants below.
	 */
	public static final String[] FLIGHTWHERE =
	{
			"Traffic Volume",
			"Airspace", 
			"Aerodrome",
			"Aerodrome Set", 
			"Point",
			"Aircraft Operator", 
			"Regulation"
	};

	/**
	 * The concatenated literals are joined at compile time into one constant string.
	 */
	public static final String AFTNVALIDATEMESSAGE = "Please enter a valid " + " AFTN reference, " + "e.g. AAAAAAAA - 8 Alphabetics.";

	/**
	 * Describes a seven-character reference as text broken by \n line feeds; the string only shows
	 * these rules and does not check any input.
	 */
	public static final String SITAVALIDATEMESSAGE = "Please enter a valid SITA reference. Rules:\nin position 1 .. 3 : alphabetics\nin position 4 .. 5 : any combination of alphabetic and numeric\nin position 6 .. 7 : a combination of:\n                       - 2 alphabetics\n                       - one numeric and one alphabetic\n                       - one alphabetic and one numeric\n";

	public static final String AIRSPACE = "Airspace";

	public static final String AERODROME = "Aerodrome";

	public static final String TRAFFICVOLUME = "Traffic Volume";

	public static final String AERODROMESET = "Aerodrome Set";

	public static final String POINT = "Point";

	public static final String AIRCRAFTOPERATOR = "Aircraft Operator";

	public static final String REGULATION = "Regulation";

	/**
	 * Two-letter location codes; only five are given, although seven location labels exist above.
	 */
	public static final String AIRSPACEREFLOCID = "AS";

	public static final String AERODROMEREFLOCID = "AD";

	public static final String TRAFFICVOLUMEREFLOCID = "TV";

	public static final String AERODROMESETREFLOCID = "AZ";

	public static final String POINTREFLOCID = "PT";

	public static final String DEFAULTENTRYOCCUPANCY = "E";

	public static final String DEFAULTREFLOCATIONCATEGORY = "G";

	/**
	 * Each value is the single letter that ends its own name, from F through V.
	 */
	public static final String PP_ELEMENT_FOR_ARU_F_TYPE = "F";

	public static final String PP_ELEMENT_FOR_ARU_G_TYPE = "G";

	public static final String PP_ELEMENT_FOR_ARU_L_TYPE = "L";

	public static final String PP_ELEMENT_FOR_ARU_N_TYPE = "N";

	public static final String PP_ELEMENT_FOR_ARU_P_TYPE = "P";

	public static final String PP_ELEMENT_FOR_ARU_V_TYPE = "V";

}
