// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): records
// events, user properties and settings in memory (FirebaseAnalytics.Testing) and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<Testing.LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;
    private long sessionTimeoutMillis = 30 * 60 * 1000L;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // The context is ignored and one instance serves every caller.
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Any name and params are recorded as given; the library checks event names (length,
        // characters, reserved prefixes) and drops events that break its rules.
        events.add(new Testing.LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setSessionTimeoutDuration(long milliseconds) {
        sessionTimeoutMillis = milliseconds;
    }

    public static final class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
        public static final String TUTORIAL_BEGIN = "tutorial_begin";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CURRENCY = "currency";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        private Param() {
        }
    }

    /** Test hooks: what was recorded. */
    public static final class Testing {
        private Testing() {
        }

        /** A recorded event. */
        public static final class LoggedEvent {
            public final String name;
            public final Bundle params;

            LoggedEvent(String name, Bundle params) {
                this.name = name;
                this.params = params;
            }
        }

        public static List<LoggedEvent> events() {
            synchronized (INSTANCE) {
                return new ArrayList<>(INSTANCE.events);
            }
        }

        public static Map<String, String> userProperties() {
            synchronized (INSTANCE) {
                return new HashMap<>(INSTANCE.userProperties);
            }
        }

        public static String userId() {
            synchronized (INSTANCE) {
                return INSTANCE.userId;
            }
        }

        public static long sessionTimeoutMillis() {
            synchronized (INSTANCE) {
                return INSTANCE.sessionTimeoutMillis;
            }
        }

        public static void reset() {
            synchronized (INSTANCE) {
                INSTANCE.events.clear();
                INSTANCE.userProperties.clear();
                INSTANCE.userId = null;
            }
        }
    }
}
