/*
 * Forwards log calls to one pluggable sink held in a public static field. While that field is
 * null, every call is silently dropped. Message and arguments pass through unchanged, so the sink
 * does any formatting.
 */
package base.uikit.common;

public class Logger {
    public interface LogSink {
        void d(String tag, String message, Object... args);
        void e(String tag, String message, Object... args);
        void w(String tag, String message, Object... args);
        void printErrStackTrace(String tag, Throwable throwable, String message, Object... args);
    }

    public static LogSink sink;

    public static void logError(String tag, String msg, Object... args) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if another thread clears the field in between.
        LogSink current = sink;
        if (current != null) current.e(tag, msg, args);
    }

    public static void logErrorWithStack(String tag, Throwable e, String msg, Object... args) {
        LogSink current = sink;
        if (current != null) current.printErrStackTrace(tag, e, msg, args);
    }

    public static void logDebug(String tag, String msg, Object... args) {
        LogSink current = sink;
        if (current != null) current.d(tag, msg, args);
    }

    public static void logWarning(String tag, String msg, Object... args) {
        LogSink current = sink;
        if (current != null) current.w(tag, msg, args);
    }
}
