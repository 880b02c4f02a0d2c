// Stand-in for the private Spotify player library's AuthManager implementation
// (com.appchance.spotifyplayer.auth). No network: an authorization stays open until a result is
// handed to handleAuthResult (request code REQUEST_CODE, the code in EXTRA_CODE or an error in
// EXTRA_ERROR); tokens live in SharedPreferences; isPremium answers from the stored flag, which
// only savePremium sets.
package com.appchance.spotifyplayer.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;

public class SpotifyAuthManager implements AuthManager {

    public static final int REQUEST_CODE = 1337;
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_ERROR = "error";

    private static final String PREFS = "spotify_player";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_TOKEN_EXPIRY = "token_expiry";
    private static final String KEY_PREMIUM = "premium";

    private AuthCallback pendingCallback;

    @Override
    public void authorize(Fragment fragment, AuthCallback callback) {
        pendingCallback = callback;
    }

    @Override
    public void handleAuthResult(int requestCode, int resultCode, Intent data) {
        AuthCallback callback = pendingCallback;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pendingCallback = null;
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        String code = data == null ? null : data.getStringExtra(EXTRA_CODE);
        if (error != null) {
            callback.onError(error);
        } else if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(code)) {
            callback.onCodeReceived(code);
        } else {
            callback.onCancelled();
        }
    }

    @Override
    public void saveAccessToken(Context context, String accessToken) {
        prefs(context).edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public void saveRefreshToken(Context context, String refreshToken) {
        prefs(context).edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public void saveTokenExpiry(Context context, long expiresAt) {
        prefs(context).edit().putLong(KEY_TOKEN_EXPIRY, expiresAt).apply();
    }

    /** The account's plan as the music service would report it; nothing but a caller sets it. */
    public void savePremium(Context context, boolean premium) {
        prefs(context).edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    @Override
    public Single<Boolean> isPremium(Context context) {
        return Single.fromCallable(() -> {
            if (!hasValidToken(context)) {
                throw new IllegalStateException("Not authorized");
            }
            return prefs(context).getBoolean(KEY_PREMIUM, false);
        });
    }

    public static String refreshToken(Context context) {
        return prefs(context).getString(KEY_REFRESH_TOKEN, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A stored access token that has not expired. */
    public static boolean hasValidToken(Context context) {
        SharedPreferences prefs = prefs(context);
        return !TextUtils.isEmpty(prefs.getString(KEY_ACCESS_TOKEN, null))
                && prefs.getLong(KEY_TOKEN_EXPIRY, 0) > System.currentTimeMillis();
    }
}
