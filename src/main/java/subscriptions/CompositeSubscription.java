package subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 *
 */
public final class CompositeSubscription implements Subscription {

    private Set<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    /**
     * Every element is unsubscribed even if some throw. Failures are collected and thrown together
     * after the loop, so one failing subscription never stops the rest. A null collection, as left
     * after unsubscribe, is a no-op.
     */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    /**
     * @return {@inheritDoc}
     */
    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this {@code CompositeSubscription} and remove
     * them from the {@code CompositeSubscription} so that the {@code CompositeSubscription} is empty and in an
     * unoperative state.
     */
    @Override
    public void unsubscribe() {
        // The volatile read skips the lock once unsubscribed. The second check inside the lock
        // lets only one caller take the set.
        if (!unsubscribed) {
            Set<Subscription> subscriptions;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                subscriptions = this.subscriptions;
                // The set is detached under the lock, but the subscriptions are unsubscribed
                // outside it, so their callbacks never run while this monitor is held.
                this.subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(subscriptions);
        }
    }
}
