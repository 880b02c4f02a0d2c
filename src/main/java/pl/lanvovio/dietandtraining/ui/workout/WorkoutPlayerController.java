/*
 * Coordinates four ExoPlayer instances for a workout. The main player's play state gates the
 * others, the back and front players take turns on per-round media, and the extra player plays
 * media registered as background. Media is registered per round number with addPending and started
 * by playPending. The active flag controls the back and front players, and a PlaybackListener
 * hears when media is being prepared and when it ends.
 */
package pl.lanvovio.dietandtraining.ui.workout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.HashMap;

import pl.lanvovio.dietandtraining.core.common.NoOpPlayerEventListener;

public class WorkoutPlayerController {

    private SimpleExoPlayer mainPlayer;
    private SimpleExoPlayer backPlayer;
    private SimpleExoPlayer frontPlayer;
    private SimpleExoPlayer extraPlayer;
    /**
     * While false, playPending skips the back and front players, but background media on the extra
     * player still starts.
     */
    private boolean active = false;
    /**
     * The playPending end listeners read this field when an event fires, so a later setListener
     * also reaches listeners that are already attached.
     */
    private PlaybackListener listener;
    /**
     * Holds the end listeners that playPending attached last, so the next call can detach them
     * first.
     */
    private NoOpPlayerEventListener backEndListener;
    private NoOpPlayerEventListener frontEndListener;

    /**
     * Maps a round number to its media; re-adding an index replaces the earlier entry, and nothing
     * in this class removes entries.
     */
    private HashMap<Integer, PendingMedia> pendingMedia = new HashMap<>();

    public WorkoutPlayerController(SimpleExoPlayer mainPlayer, SimpleExoPlayer backPlayer, SimpleExoPlayer frontPlayer, SimpleExoPlayer extraPlayer) {
        this.mainPlayer = mainPlayer;
        this.backPlayer = backPlayer;
        this.frontPlayer = frontPlayer;
        this.extraPlayer = extraPlayer;
    }

    /**
     * The background flag is stored as the entry's ready field: when true, playPending sends the
     * media to the extra player; when false, to the back or front player.
     */
    public void addPending(int index, MediaSource mediaSource, boolean background) {
        pendingMedia.put(index, new PendingMedia(background, mediaSource, index));
    }

    public SimpleExoPlayer getMainPlayer() {
        return mainPlayer;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Pauses all four players without releasing them or changing the active flag.
     */
    public void stopAll() {
        mainPlayer.setPlayWhenReady(false);
        backPlayer.setPlayWhenReady(false);
        frontPlayer.setPlayWhenReady(false);
        extraPlayer.setPlayWhenReady(false);
    }

    /**
     * The main player always starts; the other players resume only while active.
     */
    public void startPlayback() {
        if (active) {
            backPlayer.setPlayWhenReady(true);
            frontPlayer.setPlayWhenReady(true);
            extraPlayer.setPlayWhenReady(true);
        }
        mainPlayer.setPlayWhenReady(true);
    }

    /**
     * Starts the back player at once, whatever the active flag, and attaches a one-shot listener.
     * On STATE_ENDED it calls the PlaybackListener passed in, not the stored one, and then
     * detaches itself.
     */
    public void prepare(MediaSource mediaSource, PlaybackListener listener) {
        backPlayer.setPlayWhenReady(true);
        backPlayer.prepare(mediaSource);
        backPlayer.addListener(new NoOpPlayerEventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                super.onPlayerError(error);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                if (playbackState == Player.STATE_ENDED) {
                    listener.onPlaybackEnded();
                    backPlayer.removeListener(this);
                }
            }
        });
    }

    /**
     * Releases the main, back, front and extra players.
     */
    public void release() {
        // Each player is null-checked on its own, so a missing player does not stop the others
        // from being released.
        if (mainPlayer != null) {
            mainPlayer.release();
        }
        if (backPlayer != null) {
            backPlayer.release();
        }
        if (frontPlayer != null) {
            frontPlayer.release();
        }
        if (extraPlayer != null) {
            extraPlayer.release();
        }
    }

    /**
     * Going inactive pauses only the back and front players; the main and extra players keep their
     * state. Going active starts nothing until startPlayback or playPending runs.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            backPlayer.setPlayWhenReady(false);
            frontPlayer.setPlayWhenReady(false);
        }
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Non-background media for the round goes to the back or front player only while active and
     * while the main player is set to play. Background media goes to the extra player whenever the
     * main player is set to play. Example: after addPending(3, src, false), with the controller
     * active, the main player playing and the back player idle, playPending(3) prepares src on the
     * back player.
     */
    public void playPending(int exerciseRoundNumber) {
        if (active && mainPlayer.getPlayWhenReady() && pendingMedia.containsKey(exerciseRoundNumber) && !pendingMedia.get(exerciseRoundNumber).ready) {
            MediaSource mediaSource = pendingMedia.get(exerciseRoundNumber).mediaSource;
            // use the front player while the back player is still playing
            if (backPlayer.getPlaybackState() == Player.STATE_READY && backPlayer.getPlayWhenReady()) {
                frontPlayer.prepare(mediaSource);
                frontPlayer.setPlayWhenReady(true);
            } else {
                backPlayer.prepare(mediaSource);
                backPlayer.setPlayWhenReady(true);
            }
            if (listener != null) {
                listener.onPlaybackPreparing();
            }
            // A new end listener goes on each of the back and front players on every call,
            // replacing the one added by the previous call.
            if (backEndListener != null) {
                backPlayer.removeListener(backEndListener);
            }
            // End listeners go on both players even though only one received new media, so an end
            // on either player reports onPlaybackEnded.
            backEndListener = new NoOpPlayerEventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    super.onPlayerStateChanged(playWhenReady, playbackState);
                    if (playbackState == Player.STATE_ENDED) {
                        if (listener != null) {
                            listener.onPlaybackEnded();
                        }
                        backPlayer.removeListener(this);
                    }
                }
            };
            backPlayer.addListener(backEndListener);
            if (frontEndListener != null) {
                frontPlayer.removeListener(frontEndListener);
            }
            frontEndListener = new NoOpPlayerEventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    super.onPlayerStateChanged(playWhenReady, playbackState);
                    if (playbackState == Player.STATE_ENDED) {
                        if (listener != null) {
                            listener.onPlaybackEnded();
                        }
                        frontPlayer.removeListener(this);
                    }
                }
            };
            frontPlayer.addListener(frontEndListener);
        }
        // There is no active check here, and because ready is fixed for each entry, an entry
        // matches at most one of the two branches.
        if (mainPlayer.getPlayWhenReady() && pendingMedia.containsKey(exerciseRoundNumber) && pendingMedia.get(exerciseRoundNumber).ready) {
            extraPlayer.prepare(pendingMedia.get(exerciseRoundNumber).mediaSource);
            extraPlayer.setPlayWhenReady(true);
        }

    }

    /**
     * onPlaybackPreparing fires only from the back/front branch of playPending; onPlaybackEnded
     * fires when a watched player reaches STATE_ENDED.
     */
    public interface PlaybackListener {
        void onPlaybackPreparing();

        void onPlaybackEnded();
    }

    /**
     * Holds one registered round's media; ready holds the background flag from addPending, and
     * index repeats the map key.
     */
    public class PendingMedia {
        private boolean ready = false;
        private MediaSource mediaSource;
        private int index;

        public PendingMedia(boolean ready, MediaSource mediaSource, int index) {
            this.ready = ready;
            this.mediaSource = mediaSource;
            this.index = index;
        }
    }
}
