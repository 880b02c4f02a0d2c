/*
 * Counts seconds of active time as an RxJava stream. startTimer resets the shared counter and
 * flags, then returns a one-second interval that ends once paused reads true, drops ticks while
 * active is false, and emits the running count. pause and resume flip only active, so the interval
 * keeps running while paused. For example, 3 active seconds, a 2-second pause, then 1 more second
 * emit 1, 2, 3, 4.
 */
package pl.lanvovio.dietandtraining.core.common;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;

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

    public Observable<Long> startTimer() {
        active.set(true);
        paused.set(false);
        // The counter is shared by all subscribers, and each startTimer call restarts it at zero.
        counter.set(0);

        return Observable.interval(1, TimeUnit.SECONDS)
                .takeWhile(count -> isNotPaused(count))
                .filter(count -> isActive(count))
                .map(count -> incrementCount(count));
    }
}
