/*
 * Formats with String.format and logs at debug level under the tag Symbols; a malformed format
 * string throws.
 */
package logging;

import android.util.Log;

/**
 * Formats a message and writes it to the Android log.
 */
public final class Logger {
    public static final String TAG = "Symbols";

    private Logger() {
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
