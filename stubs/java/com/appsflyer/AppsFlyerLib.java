// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK 6.x): records events and the customer
// user id in memory (AppsFlyerLib.Testing) and sends nothing; the AppsFlyer id is a random id made
// once per install and kept in the app's preferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String PREFS = "appsflyer_stand_in";

    private final List<Testing.LoggedEvent> events = new ArrayList<>();
    private String customerUserId;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the AppsFlyer SDK, which reports events to its servers, this only stores the event in
     * memory, with a copy of the values map (null becomes empty).
     */
    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Testing.LoggedEvent(eventName,
                eventValues == null ? new HashMap<>() : new HashMap<>(eventValues)));
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (this) {
            String uid = prefs.getString("uid", null);
            if (uid == null) {
                uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
                prefs.edit().putString("uid", uid).apply();
            }
            return uid;
        }
    }

    /** Test hooks: what was recorded. */
    public static final class Testing {
        private Testing() {
        }

        /** A recorded event. */
        public static final class LoggedEvent {
            public final String name;
            public final Map<String, Object> values;

            LoggedEvent(String name, Map<String, Object> values) {
                this.name = name;
                this.values = values;
            }
        }

        public static List<LoggedEvent> events() {
            synchronized (INSTANCE) {
                return new ArrayList<>(INSTANCE.events);
            }
        }

        public static String customerUserId() {
            synchronized (INSTANCE) {
                return INSTANCE.customerUserId;
            }
        }

        public static void reset() {
            synchronized (INSTANCE) {
                INSTANCE.events.clear();
                INSTANCE.customerUserId = null;
            }
        }
    }
}
