package pl.lanvovio.dietandtraining.ui.workout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.source.l_2;

import java.util.HashMap;

import pl.lanvovio.dietandtraining.core.common.NoOpPlayerEventListener;

/**
 * Drives four players: the main one, a back and front pair that take turns with pending media, and
 * an extra one for media marked ready. The back, front and extra players run only while active is
 * set.
 */
public class WorkoutPlayerController {

    private c0 mainPlayer;
    private c0 backPlayer;
    private c0 frontPlayer;
    private c0 extraPlayer;
    private boolean active = false;
    private PlaybackListener listener;

    /**
     * Keyed by exercise round number; adding to a round that already has an entry replaces it.
     */
    private HashMap<Integer, PendingMedia> pendingMedia = new HashMap<>();

    public WorkoutPlayerController(c0 mainPlayer, c0 backPlayer, c0 frontPlayer, c0 extraPlayer) {
        this.mainPlayer = mainPlayer;
        this.backPlayer = backPlayer;
        this.frontPlayer = frontPlayer;
        this.extraPlayer = extraPlayer;
    }

    /**
     * The background flag is stored as the entry's ready flag, which selects the extra player in
     * playPending.
     */
    public void addPending(int index, l_2 mediaSource, boolean background) {
        pendingMedia.put(index, new PendingMedia(background, mediaSource, index));
    }

    public c0 getMainPlayer() {
        return mainPlayer;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Sets play to false on all four players; it pauses them and keeps their media.
     */
    public void stopAll() {
        mainPlayer.o(false);
        backPlayer.o(false);
        frontPlayer.o(false);
        extraPlayer.o(false);
    }

    /**
     * The main player always starts; the other players resume only while active. The front player
     * is left as it is.
     */
    public void startPlayback() {
        if (active) {
            backPlayer.o(true);
            extraPlayer.o(true);
        }
        mainPlayer.o(true);
    }

    /**
     * Turns playback on before loading the source, so the back player starts once the media is
     * ready.
     */
    public void prepare(l_2 mediaSource, PlaybackListener listener) {
        backPlayer.o(true);
        backPlayer.t(mediaSource);
        backPlayer.i(new NoOpPlayerEventListener() {
            @Override
            public void f(ExoPlaybackException error) {
                super.f(error);
            }

            @Override
            public void j(boolean playWhenReady, int playbackState) {
                super.j(playWhenReady, playbackState);
                // 4: playback ended
                if (playbackState == 4) {
                    listener.onPlaybackEnded();
                    backPlayer.l(this);
                }
            }
        });
    }

    /**
     * Releases only the main, back and front players; the extra player is not released here.
     */
    public void release() {
        if (mainPlayer != null) {
            mainPlayer.a();
        }
        if (backPlayer != null) {
            backPlayer.a();
        }
        if (frontPlayer != null) {
            frontPlayer.a();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        // Turning active off pauses the back and front players and leaves the main and extra
        // players running.
        if (!active) {
            backPlayer.o(false);
            frontPlayer.o(false);
        }
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing happens unless the main player is set to play and the round has an entry. Media not
     * marked ready plays on the back or front player, but only while active; ready media plays on
     * the extra player even when inactive.
     */
    public void playPending(int exerciseRoundNumber) {
        if (active && mainPlayer.f() && pendingMedia.containsKey(exerciseRoundNumber) && !pendingMedia.get(exerciseRoundNumber).ready) {
            l_2 mediaSource = pendingMedia.get(exerciseRoundNumber).mediaSource;
            // 3: ready; use the front player while the back player is still playing
            if (backPlayer.getPlaybackState() == 3 && backPlayer.f()) {
                frontPlayer.t(mediaSource);
                frontPlayer.o(true);
            } else {
                backPlayer.t(mediaSource);
                backPlayer.o(true);
            }
            if (listener != null) {
                listener.onPlaybackPreparing();
            }
            // A new end listener goes on each of the back and front players on every call. They
            // stay until that player reaches the end state, so listeners can build up.
            backPlayer.i(new NoOpPlayerEventListener() {
                @Override
                public void j(boolean playWhenReady, int playbackState) {
                    super.j(playWhenReady, playbackState);
                    if (playbackState == 4) {
                        listener.onPlaybackEnded();
                        backPlayer.l(this);
                    }
                }
            });
            frontPlayer.i(new NoOpPlayerEventListener() {
                @Override
                public void j(boolean playWhenReady, int playbackState) {
                    super.j(playWhenReady, playbackState);
                    if (playbackState == 4) {
                        listener.onPlaybackEnded();
                        frontPlayer.l(this);
                    }
                }
            });
        }
        // Entries are never removed or marked done, so a later call with the same round number
        // loads its media again.
        if (mainPlayer.f() && pendingMedia.containsKey(exerciseRoundNumber) && pendingMedia.get(exerciseRoundNumber).ready) {
            extraPlayer.t(pendingMedia.get(exerciseRoundNumber).mediaSource);
            extraPlayer.o(true);
        }

    }

    public interface PlaybackListener {
        void onPlaybackPreparing();

        void onPlaybackEnded();
    }

    /**
     * Holds one queued media source per round; the index copies the map key.
     */
    public class PendingMedia {
        private boolean ready = false;
        private l_2 mediaSource;
        private int index;

        public PendingMedia(boolean ready, l_2 mediaSource, int index) {
            this.ready = ready;
            this.mediaSource = mediaSource;
            this.index = index;
        }
    }
}
