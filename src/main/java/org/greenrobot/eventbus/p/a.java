/*
 * Logger that sends messages to android.util.Log under the tag given to the constructor, turning
 * java.util.logging levels into Android priorities. The static block checks once, when the class
 * loads, whether android.util.Log can be loaded, and c returns that result.
 */
package org.greenrobot.eventbus.p;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class a implements Logger {

    private static final boolean a;

    static {
        boolean available = false;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
            // OK
        }
        a = available;
    }

    public static boolean c() {
        return a;
    }

    private final String b;

    public a(String tag) {
        this.b = tag;
    }

    // Maps a java.util.logging level to an android.util.Log priority.
    private int d(Level level) {
        // Example: FINER (400) gives VERBOSE, FINE (500) and CONFIG (700) give DEBUG, INFO (800)
        // gives INFO, WARNING (900) gives WARN, and SEVERE (1000) or higher gives ERROR.
        int val = level.intValue();
        if (val < 800) {
            if (val < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (val < 900) {
            return Log.INFO;
        } else if (val < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void log(Level level, String msg) {
        // OFF has the largest intValue, so without this check it would be printed at ERROR.
        if (level != Level.OFF) {
            Log.println(d(level), b, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (level != Level.OFF) {
            Log.println(d(level), b, msg + "\n" + Log.getStackTraceString(th));
        }
    }
}
