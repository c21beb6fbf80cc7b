/*
 * Thin logging helpers: each level builds one message and writes it under the caller's tag, and
 * the Throwable overload also passes the exception to Log.
 */
package com.pridator.utils.logger;

import android.util.Log;

/** android.util.Log; the message is a format only when arguments follow. */
public final class Logger {

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void e(String tag, Throwable tr, String msg, Object... args) {
        Log.e(tag, format(msg, args), tr);
    }

    private static String format(String msg, Object... args) {
        // A message with no arguments is written unchanged, so a % in it needs no escaping; "click
        // %s" with a MogoLatLng gives "click MogoLatLng(0.0, 0.0)".
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
