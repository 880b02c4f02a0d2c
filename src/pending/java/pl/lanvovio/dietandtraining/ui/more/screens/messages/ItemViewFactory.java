package pl.lanvovio.dietandtraining.ui.more.screens.messages;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource;

public final class ItemViewFactory implements Factory<MessagesPresenter> {
    /**
     * Builds a new messages presenter around the given data source on every call.
     */
    public static MessagesPresenter create(NotificationsDataSource notificationsDataSource) {
        return new MessagesPresenter(notificationsDataSource);
    }
}
