/*
 * Both methods check the volatile flag on every call, so a setDebug from another thread takes
 * effect on the next message; errors are dropped too while logging is off.
 */
package me.samlss.ebs;

import android.util.Log;

/**
 * Debug log of the requests and replies, under the tag "ebs". Silent until setDebug(true).
 */
final class EbsLog {
    static volatile boolean enabled;

    private EbsLog() {

    }

    static void d(String message) {
        if (enabled) {
            Log.d("ebs", message);
        }
    }

    static void e(String message, Throwable e) {
        if (enabled) {
            Log.e("ebs", message, e);
        }
    }
}
