package pl.lanvovio.dietandtraining.core.common;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import i.a.k_2;

/**
 * Emits a count that goes up by one each second while the ticker is active. start() resets the
 * count to zero.
 */
public class Ticker {

    AtomicLong counter = new AtomicLong();
    AtomicBoolean active = new AtomicBoolean();
    AtomicBoolean paused = new AtomicBoolean();

    private boolean isNotPaused(Long count) throws Exception {
        return !paused.get();
    }

    private boolean isActive(Long count) throws Exception {
        return active.get();
    }

    private Long incrementCount(Long count) throws Exception {
        return counter.addAndGet(1);
    }

    public void pause() {
        active.set(false);
    }

    public void resume() {
        active.set(true);
    }

    public k_2<Long> start() {
        active.set(true);
        paused.set(false);
        counter.set(0);

        // Emissions stop when the paused check fails and are dropped while active is false. The
        // count goes up only for emissions that pass both checks.
        return k_2.C(1, TimeUnit.SECONDS)
                .T(count -> isNotPaused(count))
                .r(count -> isActive(count))
                .E(count -> incrementCount(count));
    }
}
