// Stand-in for the private Spotify player library's AuthManager (com.appchance.spotifyplayer.auth):
// authorization of the music service and the stored tokens.
package com.appchance.spotifyplayer.auth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;

public interface AuthManager {

    /** Starts an authorization; its outcome reaches the callback through handleAuthResult. */
    void authorize(Fragment fragment, AuthCallback callback);

    /** To be called from the fragment's onActivityResult with whatever it receives. */
    void handleAuthResult(int requestCode, int resultCode, Intent data);

    void saveAccessToken(Context context, String accessToken);

    void saveRefreshToken(Context context, String refreshToken);

    /** @param expiresAt epoch time in milliseconds */
    void saveTokenExpiry(Context context, long expiresAt);

    /** Whether the stored account is premium; fails without a valid access token. */
    Single<Boolean> isPremium(Context context);

    interface AuthCallback {

        void onCodeReceived(String code);

        void onError(String error);

        /** The authorization ended without a code (cancelled or empty); by default onEmptyResult. */
        default void onCancelled() {
            onEmptyResult();
        }

        default void onEmptyResult() {
        }
    }
}
