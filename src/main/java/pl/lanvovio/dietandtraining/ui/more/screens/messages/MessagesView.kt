/*
 * Contract the messages presenter drives: the offline state, list display, and handing a chosen
 * message or its URL to the screen's host.
 */
package pl.lanvovio.dietandtraining.ui.more.screens.messages

import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url

interface MessagesView : MvpView {
    fun showNoInternet()
    fun showMessages(messages: ArrayList<Message>)
    fun openMessage(message: Message)
    fun openUrl(url: Url)
}
