/*
 * Adds two shorthand logging calls on top of Analytics, whose static members it inherits.
 */
package app.analytics.logging;

import android.content.Context;

import app.base.common.analytics.logging.Analytics;

/** The name most callers use for {@link Analytics}. */
public class EventLogger extends Analytics {

	public static boolean locationReported;
	public static long responseTime;

	/**
	 * Forwards category and action to logErrorEvent, with the other three arguments null.
	 */
	public static void logSimpleEvent(Context context, String category, String action) {
		logErrorEvent(category, action, null, null, null);
	}

	/**
	 * Passes all seven values to logEventWithCode in the same order.
	 */
	public static void logLocationResult(String category, String event, long durationMillis, String label,
	                                     String extra, String status, int code) {
		logEventWithCode(category, event, durationMillis, label, extra, status, code);
	}
}
