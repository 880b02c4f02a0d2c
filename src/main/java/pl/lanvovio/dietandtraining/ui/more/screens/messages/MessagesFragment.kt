/*
 * Shows the list of notification messages and sends user actions to MessagesPresenter, which loads
 * the messages or reports that there is no connection, then calls back into this view. When the
 * view is created, the toolbar and list are set up, the presenter is attached and load() starts;
 * the send button triggers reload(). Item clicks go to the presenter, and its openMessage and
 * openUrl callbacks are passed on to the parent fragment, which must implement
 * MessagesFragmentListener. The listener is set in onActivityCreated and cleared in onDetach, so
 * callbacks that arrive outside that window are dropped.
 */
package pl.lanvovio.dietandtraining.ui.more.screens.messages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.autoclear.autoClearedValue
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.viewbinding.fragmentViewBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.core.SimpleBinderRecyclerViewAdapter
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.databinding.FragmentMessagesBinding

class MessagesFragment : MvpFragment<MessagesView>(R.layout.fragment_messages), MessagesView {

    @Inject
    lateinit var presenter: MessagesPresenter
    private val binding by fragmentViewBinding(FragmentMessagesBinding::bind)

    /**
     * Built lazily from the item_message layout; its item clicks are wired in setupRecyclerView.
     */
    private val adapter by autoClearedValue<SimpleBinderRecyclerViewAdapter<Message>> {
        SimpleBinderRecyclerViewAdapter(
            layoutType = R.layout.item_message,
            16
        )
    }
    private var listener: MessagesFragmentListener? = null

    companion object {
        fun newInstance() = MessagesFragment()

        interface MessagesFragmentListener {
            fun onMessageSelected(message: Message)
            fun onWebViewClicked(url: Url, title: String = "")
        }
    }

    /**
     * Injection runs before super.onAttach, so presenter is set before any later lifecycle step
     * uses it.
     */
    override fun onAttach(context: Context) {
        BaseApplication.appComponent.inject(this)
        super.onAttach(context)
    }

    private fun setupToolbar() = with(binding) {
        includedBar.titleView.setText(R.string.notifications_title)
        // The back icon is shown and wired only when baseActivity is non-null; tapping it pops the
        // parent fragment's back stack.
        baseActivity?.run {
            includedBar.toolbarIcon.showView()
            includedBar.toolbarIcon.setOnClickListener {
                parentFragment?.fragmentManager?.popBackStack()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter.setOnItemClickListener { position ->
            val message: Message = adapter.getItem(position)
            onMessageClicked(message)
        }

        binding.apply {
            sendButton.setOnClickListener { presenter.reload() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    private fun onMessageClicked(message: Message) {
        presenter.onMessageClicked(message)
    }

    private fun attachListener() {
        try {
            // A parent that is null or of another type fails the cast and is rethrown as a
            // ClassCastException that names the parent.
            listener = parentFragment as MessagesFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement MessagesFragmentListener")
        }
    }

    override fun showNoInternet() {
        binding.apply {
            noIntenrnetState.showView()
            textNoContent.setGone()
            recyclerView.setGone()
        }
    }

    override fun showMessages(messages: ArrayList<Message>) {
        binding.apply {
            // An empty list shows the no-content text while the list itself stays visible.
            textNoContent.isGone = messages.isNotEmpty()
            noIntenrnetState.setGone()
            recyclerView.showView()
        }
        adapter.replaceItems(messages)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachListener()
    }

    override fun openMessage(message: Message) {
        listener?.onMessageSelected(message)
    }

    override fun openUrl(url: Url) {
        listener?.onWebViewClicked(url)
    }

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        // The presenter is attached before load(), so its first view callbacks reach this
        // fragment.
        setPresenter(presenter)
        presenter.load()
    }
}
