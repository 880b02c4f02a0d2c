/*
 * ExoPlayer event listener whose callbacks all do nothing, so a subclass overrides only the events
 * it needs. State changes, timeline updates, track changes and errors have no effect unless
 * overridden.
 */
package pl.lanvovio.dietandtraining.core.common;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public class NoOpPlayerEventListener implements Player.EventListener {
    @Override
    public void onSeekProcessed() {
    }

    /**
     * playbackState carries Player's STATE_ constants. Override this method to follow buffering,
     * ready and ended transitions.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Playback errors reach a subclass only if it overrides this method.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }
}
