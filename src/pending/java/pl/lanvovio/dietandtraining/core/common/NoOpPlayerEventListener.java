package pl.lanvovio.dietandtraining.core.common;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.d0;
import com.google.android.exoplayer2.g0.g_2;
import com.google.android.exoplayer2.source.u;
import com.google.android.exoplayer2.t;
import com.google.android.exoplayer2.v;

/**
 * Player listener that ignores every event. Subclasses override only the callbacks they need.
 */
public class NoOpPlayerEventListener implements v.b_2 {
    @Override
    public void g() {
    }

    @Override
    public void j(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void d(int repeatMode) {

    }

    @Override
    public void c(boolean shuffleModeEnabled) {

    }

    @Override
    public void k(int reason) {

    }

    @Override
    public void l(d0 timeline, Object manifest, int reason) {

    }

    @Override
    public void p(u trackGroups, g_2 trackSelections) {

    }

    @Override
    public void i(boolean isLoading) {

    }

    @Override
    public void a(t playbackParameters) {

    }

    @Override
    public void f(ExoPlaybackException error) {

    }
}
