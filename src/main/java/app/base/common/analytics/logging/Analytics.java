/*
 * Builds Android Bundles of event fields and passes each one to AppContextHolder.send under
 * serviceKey, tagged with one of two integer ids, 67240565 or 67262581. Each builder method
 * creates a fresh Bundle and adds keys decoded by StringDecoder. It leaves out optional fields
 * that are null or empty, then calls dispatch. Some builders also stamp the shared sessionId.
 * Several echo the finished bundle to Log.d when debugEnabled is set. The wrappers trackEvent,
 * trackCategoryEvent, logErrorEvent, logSimpleEvent and logCategoryEvent only forward to
 * logErrorFields or logMultiField.
 */
package app.base.common.analytics.logging;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import App.platform.common.AppContextHolder;
import app.init.weather.util.StringDecoder;

public class Analytics{

	public static long lastEventTime;

	/**
	 * Used only by dispatch for its own debug line, separate from debugTag.
	 */
	public static final String logTag = StringDecoder.decode("");

	/**
	 * Target passed to AppContextHolder.send for every bundle this class builds.
	 */
	public static final String serviceKey = StringDecoder.decode("");
	public static final String eventCategory = StringDecoder.decode("");
	/**
	 * Fills the category slot in trackEvent, so those events reach logErrorFields with a fixed
	 * category.
	 */
	public static final String sourceName = StringDecoder.decode("");

	/**
	 * Boxed flag that every debug check unboxes, so setting it to null makes the next logging call
	 * throw NullPointerException.
	 */
	public static Boolean debugEnabled = Boolean.FALSE;

	public static long startTime = 0l;

	// Static flags and state
	public static boolean trackingEnabled = true;
	public static boolean testMode = false;
	public static boolean shouldSend = true;
	public static boolean allowLogging = true;
	public static boolean reportingEnabled = true;
	public static boolean sampling = true;
	public static int retryCount = 0;
	public static boolean initialized = true;
	public static boolean active = true;

	public static String debugTag = StringDecoder.decode("");
	/**
	 * Read at call time and stamped into the bundles of logTimedEvent, logEventWithCode,
	 * logDuration, logPingResult, logCountEvent and logTimingEvent; until it is assigned they
	 * carry an empty string.
	 */
	public static String sessionId = "";

	/**
	 * Shifts its arguments one slot right: trackEvent("home", "open") sends sourceName as
	 * category, "home" in the action slot and "open" in the code slot, with error and subCode
	 * skipped, under id 67262581.
	 */
	public static void trackEvent(String category, String action) {
		logErrorFields (sourceName, category, null, action, null);
	}

	public static void logTimedEvent(String category,
	                                 String event,
	                                 long durationMillis,
	                                 String third,
	                                 String fourth,
	                                 String fifth) {

		Bundle payload = new Bundle();

		// Every timed bundle starts with a fixed decoded pair and the current sessionId, before
		// any caller data.
		payload.putString (StringDecoder.decode(""),
				StringDecoder.decode(""));

		payload.putString(StringDecoder.decode("") ,
				sessionId);

		// Null or empty optional fields are left out, so the key is absent rather than present
		// with an empty value.
		if (!TextUtils.isEmpty(category)) {
			payload.putString(StringDecoder.decode("") , category);
		}

		if (!TextUtils.isEmpty(event)){
			payload.putString (StringDecoder.decode(""),
					event);
		}

		if (!TextUtils.isEmpty (third)) {
			payload.putString (StringDecoder.decode(""),
					third);
		}

		if (!TextUtils.isEmpty (fourth)) {
			payload.putString(StringDecoder.decode("") , fourth);
		}

		if (!TextUtils.isEmpty(fifth)) {
			payload.putString(StringDecoder.decode("") , fifth);
		}


		// The duration is stored even when it is zero or negative; nothing range-checks it.
		payload.putLong (StringDecoder.decode(""), durationMillis);

		dispatch(67240565,payload);

		// Runs after dispatch, so with debugging on this payload is logged twice: once under
		// logTag inside dispatch and once here under debugTag.
		if (debugEnabled) {
			Log.d(debugTag, payload.toString());
		}
	}

	/**
	 * Same layout as logTimedEvent, plus an int code and a label chosen from the device setting
	 * read by isSettingOn.
	 */
	public static void logEventWithCode(String category,
	                                    String event,
	                                    long durationMillis,
	                                    String label,
	                                    String extra,
	                                    String status,
	                                    int code) {

		Bundle logData = new Bundle();

		logData.putString(StringDecoder.decode(""),
				StringDecoder.decode(""));

		logData.putString(StringDecoder.decode(""),
				sessionId);

		if (!TextUtils.isEmpty (category)) {
			logData.putString(StringDecoder.decode(""),
					category);
		}

		if (!TextUtils.isEmpty(event)){
			logData.putString(StringDecoder.decode(""),
					event);
		}

		if (!TextUtils.isEmpty(label)) {
			logData.putString(
					StringDecoder.decode(""),
					label);
		}

		if (!TextUtils.isEmpty(extra)) {
			logData.putString(
					StringDecoder.decode(""),
					extra);
		}

		if (!TextUtils.isEmpty(status)) {
			logData.putString(
					StringDecoder.decode(""),
					status);
		}

		logData.putLong(
				StringDecoder.decode(""),
				durationMillis);

		logData.putInt(
		StringDecoder.decode(""),
		code);

		// Reads the secure setting through AppContextHolder.context() on every call, so the value
		// reflects the device state at the moment the event is logged.
		String settingValue = StringDecoder.decode(isSettingOn(AppContextHolder.context()) ? "" : "");
		logData.putString(
				StringDecoder.decode(""),
				settingValue
		);

		dispatch(67240565,logData);

		if (debugEnabled) {
			Log.d(debugTag, logData.toString());
		}
	}

	public static void trackCategoryEvent (String group , String id , String label,
	                                       String value){

		logMultiField(eventCategory , group , id , label , value);

	}

	/**
	 * Smallest timed bundle: fixed pair, sessionId, optional category and the duration.
	 */
	public static void logDuration(long durationMs, String category) {

		Bundle durationData = new Bundle();

		durationData.putString(StringDecoder.decode(""),
				StringDecoder.decode(""));

		durationData.putString(StringDecoder.decode(""),
				sessionId);

		if (!TextUtils.isEmpty(category)) {
			durationData.putString(StringDecoder.decode(""),
					category);
		}

		durationData.putLong(StringDecoder.decode(""), durationMs);

		dispatch(67240565, durationData);

		if (debugEnabled) {
			Log.d(debugTag, durationData.toString());
		}
	}

	/**
	 * Central exit for every bundle here; no builder calls AppContextHolder.send directly.
	 */
	public static void dispatch(int what, Bundle bundle) {

		if (debugEnabled) {
			// the error event id logs only its prefix, the others append the bundle
			String logMsg = 67262581 == what
					? StringDecoder.decode("")
					: StringDecoder.decode("") + bundle.toString();
			Log.d(logTag, logMsg);
		}

		// Sent whether or not debugging is on; the debug flag only controls the log line above.
		AppContextHolder.send (serviceKey, what, bundle);
	}

	public static void sendErrorReport ( String errorMessage, int errorCode, String failingUrl ){

		Bundle errorBundle = new Bundle();

		errorBundle.putString (StringDecoder.decode(""),
				errorMessage);
		// The int code is widened into a long entry, so a code of -2 is stored as -2L and must be
		// read back with getLong.
		errorBundle.putLong (StringDecoder.decode(""), errorCode);

		// Only the URL is optional; the message is stored as given, including null.
		if (!TextUtils.isEmpty (failingUrl)) {
			errorBundle.putString (StringDecoder.decode(""),
					String.valueOf (failingUrl));
		}

		dispatch (67262581, errorBundle);
	}

	/**
	 * Generic five-slot builder behind trackCategoryEvent and logCategoryEvent, sent under
	 * 67240565 without sessionId.
	 */
	public static void logMultiField(
			        String category,
			        String field1,
			        String field2,
			        String field3,
			        String field4) {

		Bundle multiData = new Bundle();

		// The category is stored unconditionally, even when null, unlike the four optional fields.
		multiData.putString(StringDecoder.decode(""),
				category);

		if (!TextUtils.isEmpty(field1)) {
			multiData.putString(StringDecoder.decode(""),
					String.valueOf(field1));
		}

		if (!TextUtils.isEmpty(field2)) {
			multiData.putString(StringDecoder.decode(""),
					String.valueOf(field2));
		}

		if (!TextUtils.isEmpty (field3)) {
			multiData.putString (StringDecoder.decode(""),
					String.valueOf (field3));
		}

		if (!TextUtils.isEmpty (field4)) {
			multiData.putString (StringDecoder.decode(""),
					String.valueOf(field4));
		}

		dispatch(67240565 , multiData);
	}

	/**
	 * Error-side twin of logMultiField: same shape, but dispatched under 67262581, so dispatch's
	 * debug line omits its contents.
	 */
	public static void logErrorFields(
			String category,
			String action,
			String error,
			String code,
			String subCode) {

		Bundle errorData = new Bundle();

		errorData.putString(StringDecoder.decode(""),
				category);

		if (!TextUtils.isEmpty(action)) {
			errorData.putString(StringDecoder.decode(""),
					String.valueOf(action));
		}

		if (!TextUtils.isEmpty(error)) {
			errorData.putString(StringDecoder.decode(""),
					String.valueOf(error));
		}

		if (!TextUtils.isEmpty(code)) {
			errorData.putString(StringDecoder.decode(""),
					String.valueOf(code));
		}

		if (!TextUtils.isEmpty(subCode)) {
			errorData.putString(StringDecoder.decode(""),
					String.valueOf(subCode));
		}

		dispatch(67262581 , errorData);
	}

	/**
	 * Returns whether a secure setting is on, using an int read on KITKAT and later and a string
	 * read on older releases.
	 */
	public static boolean isSettingOn(Context ctx) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			try {

				// This getInt overload throws SettingNotFoundException instead of returning a
				// default when the value is absent or not an integer; any nonzero int counts as
				// on.
				int val = Settings.Secure.getInt(ctx.getContentResolver(),
						StringDecoder.decode(""));

				return val != 0;
			}

			catch (Settings.SettingNotFoundException e) {

				// A missing setting is treated as off: the trace is printed and execution falls
				// through to return false.
				e.printStackTrace();
			}

			return false;
		}

		else {

			// On older releases any non-empty string counts as on; null or empty counts as off.
			String settingValue = Settings.Secure.getString(ctx.getContentResolver(),
					StringDecoder.decode(""));

			if (!TextUtils.isEmpty(settingValue)) {
				return true;
			}

			return false;
		}
	}

	/**
	 * Builds a bundle without sessionId and without a debug echo, carrying coordinates and status
	 * as text.
	 */
	public static final void logDetailedEvent(String eventType,
	                                          int status,
	                                          String errorDetail,
	                                          long durationMs,
	                                          double latitude,
	                                          double longitude,
	                                          String additionalInfo) {

		Bundle eventData = new Bundle();

		eventData.putString(StringDecoder.decode(""),
				StringDecoder.decode(""));
		eventData.putString(StringDecoder.decode(""),
				eventType);
		// The status int is stored as its decimal text, so 404 becomes "404" and must be read with
		// getString.
		eventData.putString(StringDecoder.decode(""),
				String.valueOf(status));

		if (!TextUtils.isEmpty(errorDetail)) {
			eventData.putString(StringDecoder.decode(""),
					errorDetail);
		}

		eventData.putLong(StringDecoder.decode(""), durationMs);

		// Doubles go through String.valueOf, so 51.5 is stored as "51.5", and NaN is stored as
		// "NaN".
		eventData.putString(StringDecoder.decode(""),
				String.valueOf(latitude));
		eventData.putString(StringDecoder.decode(""),
				String.valueOf(longitude));

		if (!TextUtils.isEmpty(additionalInfo)) {
			eventData.putString(StringDecoder.decode(""),
					additionalInfo);
		}

		dispatch(67240565, eventData);
	}

	/**
	 * Pure pass-through to logErrorFields, kept so callers can use the error-oriented parameter
	 * names.
	 */
	public static void logErrorEvent(
        String errorCategory,
        String errorAction,
        String errorDetail,
        String errorCode,
        String errorSubCode) {

		logErrorFields(
			errorCategory,
			errorAction,
			errorDetail,
			errorCode,
			errorSubCode
		);
	}

	/**
	 * Sends only the category under 67262581; the other four slots are null and so skipped.
	 */
	public static void logSimpleEvent(String category) {
		logErrorFields(category, null, null, null, null);
	}

	/**
	 * Only wifiName is optional; delay, jitter and loss are always stored, null included.
	 */
	public static void logPingResult ( String jitter, String loss, String delay,
	                                   String wifiName ){

		Bundle pingData = new Bundle();

		pingData.putString(StringDecoder.decode(""),
				StringDecoder.decode(""));
		pingData.putString (StringDecoder.decode(""),
				sessionId);

		if (!TextUtils.isEmpty (wifiName)) {
			pingData.putString(StringDecoder.decode(""),
					wifiName);
		}

		// Stored in delay, jitter, loss order, regardless of the parameter order jitter, loss,
		// delay.
		pingData.putString (StringDecoder.decode(""),
				delay );
		pingData.putString(StringDecoder.decode(""),
				jitter);
		pingData.putString(StringDecoder.decode(""),
				loss);

		dispatch(67240565,pingData);

		if (debugEnabled) {
			Log.d(debugTag, pingData.toString());
		}
	}

	/**
	 * Forwards to logMultiField unchanged; unlike trackCategoryEvent, the caller supplies the
	 * category.
	 */
	public static void logCategoryEvent (String section , String field1 , String field2, String field3 ,
	                                     String field4) {

		logMultiField ( section , field1 , field2 , field3, field4 );
	}

	/**
	 * Counts are stored as int entries, so receivers must use getInt, not getLong.
	 */
	public static void logCountEvent ( int totalCount , int updatedCount , String category ){

		Bundle storesData = new Bundle();

		storesData.putString (StringDecoder.decode(""),
				StringDecoder.decode(""));
		storesData.putString (StringDecoder.decode(""),
				sessionId);

		if (!TextUtils.isEmpty (category)) {
			storesData.putString (StringDecoder.decode(""),
					category);
		}

		storesData.putInt(StringDecoder.decode(""),
				totalCount);
		storesData.putInt (StringDecoder.decode(""), updatedCount);

		dispatch(67240565,storesData);

		if (debugEnabled) {
			Log.d(debugTag, storesData.toString());
		}
	}

	/**
	 * Same layout as logDuration with the parameters reversed: label first, then duration.
	 */
	public static void logTimingEvent (String label , long durationMs){

		Bundle timingData = new Bundle();

		timingData.putString(StringDecoder.decode(""),
				StringDecoder.decode(""));

		timingData.putString(StringDecoder.decode(""),
				sessionId);

		if (!TextUtils.isEmpty(label)) {
			timingData.putString(StringDecoder.decode(""),
					label);
		}

		timingData.putLong (StringDecoder.decode(""), durationMs);

		dispatch(67240565, timingData);

		if (debugEnabled) {
			Log.d(debugTag, timingData.toString());
		}
	}

	/**
	 * Six-slot version of logErrorFields: the category is always stored and the other five are
	 * added only when non-empty.
	 */
	public static void logFullError ( String category , String action , String errorText,
	String retryAction , String errorCode , String context){

		Bundle fullErrorData = new Bundle();

		fullErrorData.putString (StringDecoder.decode(""),
				category);

		if (!TextUtils.isEmpty (action)){
			fullErrorData.putString(StringDecoder.decode(""),
					String.valueOf(action));
		}

		if (!TextUtils.isEmpty(errorText)) {
			fullErrorData.putString(StringDecoder.decode(""),
					String.valueOf(errorText));
		}

		if (!TextUtils.isEmpty(retryAction)) {
			fullErrorData.putString(StringDecoder.decode(""),
					String.valueOf(retryAction));
		}

		if (!TextUtils.isEmpty (errorCode)) {
			fullErrorData.putString(StringDecoder.decode(""),
					String.valueOf(errorCode));
		}

		if (!TextUtils.isEmpty(context)) {
			fullErrorData.putString(StringDecoder.decode(""),
					String.valueOf(context));
		}

		// Uses the same id as logErrorFields, so dispatch's debug line shows only its prefix, not
		// these fields.
		dispatch(67262581, fullErrorData);
	}

}
