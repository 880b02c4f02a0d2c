/*
 * Supplies MessagesPresenter instances built from a notifications data source as a dagger Factory.
 */
package pl.lanvovio.dietandtraining.ui.more.screens.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource;

public final class ItemViewFactory implements Factory<MessagesPresenter> {
    private final Provider<NotificationsDataSource> notificationsDataSourceProvider;

    public ItemViewFactory(Provider<NotificationsDataSource> notificationsDataSourceProvider) {
        this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    }

    @Override
    public MessagesPresenter get() {
        // Reads the provider on every call and builds a new presenter each time.
        return create(notificationsDataSourceProvider.get());
    }

    /**
     * Static path that get() also uses; it takes the data source itself rather than a provider.
     */
    public static MessagesPresenter create(NotificationsDataSource notificationsDataSource) {
        return new MessagesPresenter(notificationsDataSource);
    }
}
