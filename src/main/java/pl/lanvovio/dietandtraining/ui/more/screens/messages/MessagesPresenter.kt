package pl.lanvovio.dietandtraining.ui.more.screens.messages

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.util.ConnectivityUtils
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource

class MessagesPresenter @Inject constructor(
    private val service: NotificationsDataSource
) : BasePresenter<MessagesView>() {

    fun load() {
        loadMessages()
    }

    /**
     * Both callbacks fire for each click, so the host receives the message and then its URL; a
     * message without a URL (the backend sends null) only reaches openMessage.
     */
    fun onMessageClicked(message: Message) {
        view?.openMessage(message)
        message.url?.let { view?.openUrl(Url(it)) }
    }

    fun reload() {
        loadMessages()
    }

    /**
     * Connectivity is checked once at the start; a failure after that goes to handleError instead
     * of the no-internet state.
     */
    private fun loadMessages() {
        if (ConnectivityUtils.isNetworkAvailable()) {
            service.getNotifications()
                .subscribeBy(
                    onError = ::handleError,
                    onNext = { messages ->
                        view?.showMessages(messages = ArrayList(messages))
                    }
                ).addTo(disposables)
        } else {
            view?.showNoInternet()
        }
    }
}
