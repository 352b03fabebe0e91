/*
 * Offers null checks that return false for a null argument and true otherwise, plus two methods
 * that each fill a Bundle with four entries from a duration and a flag. The checks would throw
 * MessageException when debugMode is true, but the static initializer sets it to FALSE, so they
 * never throw.
 */
package app.weather.listener;

import android.os.Bundle;

import app.init.weather.util.StringDecoder;
import app.error.MessageException;

public class LogUtils {

    public static final Boolean debugMode;

    static {
        StringDecoder.decode("");
        debugMode = Boolean.FALSE;
    }

    /**
     * Keys and fixed values come from StringDecoder. The duration is stored as decimal text, so
     * 1500 becomes "1500", and isTop picks one of two decoded values.
     */
    public static void logStatus(int modalDuration, boolean isTop) {
        Bundle bundle1 = new Bundle();
        bundle1.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle1.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle1.putString(
                StringDecoder.decode(""),
                String.valueOf(modalDuration));
        bundle1.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(isTop ? "" : ""));

    }


    public static boolean checkCallback(DataCallback dataCallback) {
        if (dataCallback == null) {
            if (debugMode) {
                throw new MessageException(StringDecoder.decode(""));
            }
            return false;
        }
        return true;
    }



    public static void logStatusDetail(int modalDuration2, boolean isTop2) {
        Bundle bundle2 = new Bundle();
        bundle2.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle2.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle2.putString(
                StringDecoder.decode(""),
                String.valueOf(modalDuration2));
        bundle2.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(isTop2 ? "" : ""));
    }


    /**
     * Only null gives false; the string's length is not looked at.
     */
    public static boolean isNonEmpty(String str) {
        if (str == null) {
            if (debugMode) {
                throw new MessageException(StringDecoder.decode(""));
            }
            return false;
        }
        return true;
    }
}
