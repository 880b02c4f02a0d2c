// Stand-in for the private Spotify player library's SpotifyPlayerFragment
// (com.appchance.spotifyplayer). No music service here: the fragment keeps the tokens (through
// SpotifyAuthManager's SharedPreferences), asks its listeners for a token refresh or an
// authorization code when it has no valid token, and keeps play/pause and volume state. Its view
// is one button that toggles playback.
package com.appchance.spotifyplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appchance.spotifyplayer.auth.AuthManager;
import com.appchance.spotifyplayer.auth.SpotifyAuthManager;

public class SpotifyPlayerFragment extends Fragment {

    public interface AuthCodeListener {
        void onAuthCodeReceived(String code);
    }

    public interface TokenRefreshListener {
        void refreshToken(String refreshToken);
    }

    /** Playback started or paused from the player itself. */
    public interface PlayerActions {
        void onResumed();

        void onPaused();
    }

    private static final float DUCK_FACTOR = 0.3f;

    private final SpotifyAuthManager authManager = new SpotifyAuthManager();
    private AuthCodeListener authListener;
    private TokenRefreshListener tokenListener;
    private PlayerActions playerActions;
    private boolean playing;
    private float volume = 1f;
    private float volumeBeforeDuck = -1f;
    private Button playButton;

    public void setAuthListener(AuthCodeListener authListener) {
        this.authListener = authListener;
    }

    public void setTokenListener(TokenRefreshListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void setPlayerActions(PlayerActions playerActions) {
        this.playerActions = playerActions;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        playButton = new Button(inflater.getContext());
        playButton.setOnClickListener(v -> {
            if (playing) pausePlayer();
            else resumePlayer();
        });
        updateButton();
        return playButton;
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureAuthorized();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        authManager.handleAuthResult(requestCode, resultCode, data);
    }

    public void onAuthTokenReceived(String accessToken) {
        authManager.saveAccessToken(requireContext(), accessToken);
    }

    public void saveRefreshToken(String refreshToken) {
        authManager.saveRefreshToken(requireContext(), refreshToken);
    }

    /** @param expiresAt epoch time in milliseconds */
    public void saveTokenExpiry(long expiresAt) {
        authManager.saveTokenExpiry(requireContext(), expiresAt);
    }

    /** Asks for a token when there is none; with one, starts playback if autoPlay is set. */
    public void openPlaylists(boolean autoPlay) {
        if (ensureAuthorized() && autoPlay) {
            resumePlayer();
        }
    }

    public void pausePlayer() {
        if (!playing) return;
        playing = false;
        updateButton();
        if (playerActions != null) playerActions.onPaused();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        volumeBeforeDuck = -1f;
    }

    /** Lowers the volume until restoreVolume. */
    public void duckVolume() {
        if (volumeBeforeDuck < 0) {
            volumeBeforeDuck = volume;
            volume = volume * DUCK_FACTOR;
        }
    }

    public void restoreVolume() {
        if (volumeBeforeDuck >= 0) {
            volume = volumeBeforeDuck;
            volumeBeforeDuck = -1f;
        }
    }

    private void resumePlayer() {
        if (playing || !ensureAuthorized()) return;
        playing = true;
        updateButton();
        if (playerActions != null) playerActions.onResumed();
    }

    /**
     * True with a valid access token. Otherwise asks the token listener to refresh a stored
     * refresh token, or starts an authorization whose code goes to the auth listener.
     */
    private boolean ensureAuthorized() {
        Context context = requireContext();
        if (SpotifyAuthManager.hasValidToken(context)) return true;
        String refreshToken = SpotifyAuthManager.refreshToken(context);
        if (!TextUtils.isEmpty(refreshToken) && tokenListener != null) {
            tokenListener.refreshToken(refreshToken);
        } else {
            authManager.authorize(this, new AuthManager.AuthCallback() {
                @Override
                public void onCodeReceived(String code) {
                    if (authListener != null) authListener.onAuthCodeReceived(code);
                }

                @Override
                public void onError(String error) {
                }
            });
        }
        return false;
    }

    private void updateButton() {
        if (playButton != null) playButton.setText(playing ? "Pause" : "Play");
    }
}
