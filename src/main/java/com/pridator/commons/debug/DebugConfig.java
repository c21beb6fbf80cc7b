/*
 * Tells whether debug output is on, read from Android's log level for the DebugConfig tag.
 */
package com.pridator.commons.debug;

import android.util.Log;

public final class DebugConfig {

    private static final String TAG = "DebugConfig";

    /** On with `adb shell setprop log.tag.DebugConfig DEBUG`. */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
