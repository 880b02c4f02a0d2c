/*
 * Keeps the signed-in session: an auth token and a Gson-serialized User stored in
 * SharedPreferences, each cached in a field after its first read. Setters write to the preferences
 * and drop the cache, so the next getter re-reads the stored value. clear() empties both caches
 * and removes the session keys along with the program, quiz and notification settings. Reads and
 * writes are synchronized on the instance, and observeToken is the only method that skips storage
 * and asks the TokenProvider instead.
 */
package pl.lanvovio.dietandtraining.core.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Single;

import pl.lanvovio.dietandtraining.core.model.User;
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider;

public class SessionStorage {

    private final Gson gson;
    private final SharedPreferences preferences;
    private final TokenProvider tokenSource;

    /**
     * Null means not loaded yet or nothing stored. When nothing is stored the field stays null, so
     * each getToken call reads the preferences again.
     */
    private String token;
    private User user;

    public SessionStorage(SharedPreferences preferences, Gson gson,
                          TokenProvider tokenSource) {
        this.preferences = preferences;
        this.gson = gson;
        this.tokenSource = tokenSource;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after clear() already returns null.
     */
    public synchronized void clear() {
        token = null;
        user = null;
        preferences.edit()
                .remove("SAVED_USER___")
                .remove("AUTH_TOKEN__")
                .remove("pref-program-lector")
                .remove("pref-program-spotify-enable")
                .remove("pref-notificaiton-unread-count")
                .remove("pref-program-intensity")
                .remove("pref-program-selected-id")
                .remove("pref-quiz-completed")
                .remove("pref-end-of-program-shown")
                .apply();
    }

    public synchronized String getToken() {
        if (token == null) {
            token = preferences.getString("AUTH_TOKEN__", null);
        }
        return token;
    }

    /**
     * If no JSON is stored, the method returns null without caching, so later calls check the
     * preferences again.
     */
    public synchronized User getUser() {
        if (user == null) {
            String json = preferences.getString("SAVED_USER___", null);
            if (json == null) {
                return null;
            }

            user = gson.fromJson(json, User.class);
        }
        return user;
    }

    public Single<String> observeToken() {
        return tokenSource.fetchToken();
    }

    /**
     * A null or empty stored token both count as absent. The lock is re-entrant, so the call to
     * the synchronized getToken does not block.
     */
    public synchronized boolean hasToken() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public synchronized void setToken(String token) {
        if (token == null) {
            throw new IllegalArgumentException("Cannot set null token, check your code");
        }

        // the cached value is reloaded from preferences on the next read
        this.token = null;
        preferences.edit().putString("AUTH_TOKEN__", token).apply();
    }

    /**
     * A null user throws NullPointerException at getWorkout before anything is written. For
     * example, a workout whose program id is 7 stores 7 under the selected-program key, while a
     * missing workout or a null id stores -1.
     */
    public synchronized void setUser(User user) {
        int workoutId = -1;
        if (user.getWorkout() != null && user.getWorkout().getProgramId() != null) {
            workoutId = user.getWorkout().getProgramId();
        }

        this.user = null;
        preferences.edit()
                .putString("SAVED_USER___", gson.toJson(user))
                .putInt("pref-program-selected-id", workoutId)
                .apply();
    }

}
