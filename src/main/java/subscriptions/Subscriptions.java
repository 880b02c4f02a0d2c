package subscriptions;

import java.util.concurrent.Future;

import rx.Subscription;

/**
 * Utility methods to create Subscriptions.
 */
public final class Subscriptions {

    /**
     * One shared instance serves every empty() call because it has no state.
     */
    private static final EmptySubscription EMPTY = new EmptySubscription();

    /**
     * Converts a Future into a Subscription and cancels it when unsubscribed.
     * @param f the Future to convert
     * @return the Subscription representing the Future
     */
    public static Subscription from(final Future<?> f) {
        return new FutureSubscription(f);
    }

    /**
     * Returns a Subscription to which does nothing when its unsubscribe method is called.
     * @return a Subscription to which does nothing when its unsubscribe method is called
     */
    public static Subscription empty() {
        return EMPTY;
    }

    static final class EmptySubscription implements Subscription {
        @Override
        public void unsubscribe() { }

        @Override
        public boolean isUnsubscribed() {
            // Always true, since there is nothing to cancel.
            return true;
        }
    }

    static final class FutureSubscription implements Subscription {
        final Future<?> f;

        public FutureSubscription(Future<?> f) {
            this.f = f;
        }

        @Override
        public boolean isUnsubscribed() {
            // Follows the Future. A Future that completed normally without being cancelled still
            // reports false here.
            return f.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // Passing true lets a running task be interrupted. Calling this again after completion
            // or cancellation has no further effect.
            f.cancel(true);
        }
    }
}
