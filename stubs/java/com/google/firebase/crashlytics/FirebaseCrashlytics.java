// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics):
// records log lines, exceptions, user id and keys in memory (FirebaseCrashlytics.Testing) and
// sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();
    private String userId;
    /**
     * Starts at true and lives only in memory; the library takes its default from the app's
     * manifest and keeps a set value across launches.
     */
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        // A null throwable is stored like any other, where the library ignores a null exception
        // and logs a warning.
        exceptions.add(throwable);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    /** Test hooks: what was recorded. */
    public static final class Testing {
        private Testing() {
        }

        public static List<String> logs() {
            synchronized (INSTANCE) {
                return new ArrayList<>(INSTANCE.logs);
            }
        }

        public static List<Throwable> exceptions() {
            synchronized (INSTANCE) {
                return new ArrayList<>(INSTANCE.exceptions);
            }
        }

        public static Map<String, String> customKeys() {
            synchronized (INSTANCE) {
                return new HashMap<>(INSTANCE.customKeys);
            }
        }

        public static String userId() {
            synchronized (INSTANCE) {
                return INSTANCE.userId;
            }
        }

        public static void reset() {
            synchronized (INSTANCE) {
                INSTANCE.logs.clear();
                INSTANCE.exceptions.clear();
                INSTANCE.customKeys.clear();
                INSTANCE.userId = null;
            }
        }
    }
}
