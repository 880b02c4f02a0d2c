/*
 * Stores the given MessagesPresenter in the presenter field of a MessagesFragment, replacing any
 * earlier value.
 */
package pl.lanvovio.dietandtraining.ui.more.screens.messages;

public final class ItemViewInjector {
    public static void injectPresenter(MessagesFragment messagesFragment, MessagesPresenter messagesPresenter) {
        messagesFragment.presenter = messagesPresenter;
    }
}
