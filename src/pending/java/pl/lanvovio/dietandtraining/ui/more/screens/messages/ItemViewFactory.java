package pl.lanvovio.dietandtraining.ui.more.screens.messages;

import e.a.d_2;

import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource;

public final class ItemViewFactory implements d_2<MessagesPresenter> {
    /**
     * Builds a new messages presenter around the given data source on every call.
     */
    public static MessagesPresenter create(NotificationsDataSource notificationsDataSource) {
        return new MessagesPresenter(notificationsDataSource);
    }
}
