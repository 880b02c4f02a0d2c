// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config 19.x):
// there is no server; fetch and activate complete at once, so values are the defaults the app
// sets, unless a test's own call (FirebaseRemoteConfig.Testing.setServerValues) gives values that
// a later fetch and activate bring in.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        // The cache expiration is ignored and every call takes the current server values; the
        // library serves its cached values while they are younger than that expiration.
        fetched = new HashMap<>(server);
        return Tasks.forResult(null);
    }

    /** Returns whether fetched values were there to activate. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            fetch(0);
            return Tasks.forResult(activateFetched());
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized long getLong(String key) {
        // An active value that is not a number gives 0 here even when the default parses; the
        // library then falls back to the default value.
        String value = getString(key);
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        /** Values the "server" gives to later fetches (replacing earlier ones). */
        public static void setServerValues(Map<String, String> values) {
            synchronized (INSTANCE) {
                INSTANCE.server.clear();
                INSTANCE.server.putAll(values);
            }
        }

        public static void reset() {
            synchronized (INSTANCE) {
                INSTANCE.server.clear();
                INSTANCE.fetched = null;
                INSTANCE.active.clear();
            }
        }
    }
}
