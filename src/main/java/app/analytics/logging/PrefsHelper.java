package app.analytics.logging;

import android.content.Context;
import lib.storage.util.PreferenceStore;
import app.init.weather.util.StringDecoder;

public class PrefsHelper {
	
	public static final String prefsFileName;
	
	static {
		StringDecoder.decode("");
		prefsFileName = StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	
	public static int readInt(final Context context, final String valueName, final String fileName, final int defaultValue) {
		int argDefaultValue = defaultValue;
		try {
			argDefaultValue = PreferenceStore.getInt(context, fileName, valueName, argDefaultValue);
		}
		catch (Exception localException) {}
		return argDefaultValue;
	}
	
	public static boolean readBoolean(final Context context, final String valueName, final String fileName, final boolean defaultValue) {
		boolean argDefaultValue = defaultValue;
		try {
			argDefaultValue = PreferenceStore.getBoolean(context, fileName, valueName, argDefaultValue);
		}
		catch (Exception localException) {}
		return argDefaultValue;
	}
	
	public static String readString(final Context context, final String valueName, final String fileName, final String defaultValue) {
		String argDefaultValue = defaultValue;
		try {
			argDefaultValue = PreferenceStore.getString(context, fileName, valueName, argDefaultValue);
		}
		catch (Exception localException) {}
		return argDefaultValue;
	}
	
	public static void writeInt(final Context context, final String valueName, final String fileName, final int setValue) {
		try {
			PreferenceStore.putInt(context, fileName, valueName, setValue);
		}
		catch (Exception e) {}
	}
	
	public static void writeBoolean(final Context context, final String valueName, final String fileName, final boolean setValue) {
		try {
			PreferenceStore.putBoolean(context, fileName, valueName, setValue);
		}
		catch (Exception e) {}
	}
	
	public static void writeString(final Context context, final String valueName, final String fileName, final String setValue) {
		try {
			PreferenceStore.putString(context, fileName, valueName, setValue);
		}
		catch (Exception e) {}
	}
	
	public static int getInt(final Context context, final String valueName, final int defaultValue) {
		return readInt(context, valueName, prefsFileName, defaultValue);
	}
	
	public static boolean getBoolean(final Context context, final String valueName, final boolean defaultValue) {
		return readBoolean(context, valueName, prefsFileName, defaultValue);
	}
	
	public static String getString(final Context context, final String valueName, final String defaultValue) {
		return readString(context, valueName, prefsFileName, defaultValue);
	}
	
	public static void putInt(final Context context, final String valueName, final int setValue) {
		writeInt(context, valueName, prefsFileName, setValue);
	}
	
	public static void putBoolean(final Context context, final String valueName, final boolean setValue) {
		writeBoolean(context, valueName, prefsFileName, setValue);
	}
	
	public static void putString(final Context context, final String valueName, final String setValue) {
		writeString(context, valueName, prefsFileName, setValue);
	}

}
