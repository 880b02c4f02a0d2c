/*
 * Shows the settings screen as an MVP view: the presenter decides what to show through the
 * SettingsView calls, while navigation requests go out to the parent fragment through
 * SettingsFragmentListener. Lifecycle order matters: onCreate resolves the listener, onCreateView
 * registers the presenter and inflates both layouts, onViewCreated wires clicks and hands the
 * email argument to the presenter, and onResume refreshes the unread count. Section rows report
 * taps through onItemClick back to the presenter, and the screen's arguments are built by
 * buildArgs.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.AccountSectionsBinding
import pl.lanvovio.dietandtraining.binding.NestedScrollBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter.ItemViewHolder
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter.SectionAdapter
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection

/**
 * Subclasses supply only the presenter; this class implements both the view contract and the row
 * click callback.
 */
abstract class BaseSettingsFragment : MvpFragment<SettingsView>(), SettingsView,
    ItemViewHolder.OnItemClickListener {

    /**
     * rootBinding holds the outer scrolling frame and toolbar, contentBinding the settings content
     * placed inside its nsvContent; both exist only after onCreateView has run.
     */
    private lateinit var rootBinding: NestedScrollBinding
    private lateinit var contentBinding: AccountSectionsBinding

    /**
     * Replaced on every setSections call.
     */
    private lateinit var adapter: SectionAdapter
    private lateinit var listener: SettingsFragmentListener

    abstract val presenter: MenuPresenter

    /**
     * Any failure of the cast, including a missing parent fragment, is rethrown as
     * ClassCastException naming the parent, so a wrong host fails at creation instead of on the
     * first forwarded request.
     */
    private fun attachListener() {
        listener = try {
            this.parentFragment as SettingsFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("${this.parentFragment} must implement SettingsFragmentListener")
        }
    }

    /**
     * Needs contentBinding, so it runs from onViewCreated; the logout button calls
     * presenter.showProgress and the app version row calls presenter.subscribeToTokenInTest.
     */
    private fun bindClickListeners() {
        contentBinding.btnLogout.setOnClickListener { presenter.showProgress() }
        contentBinding.clAppVersion.setOnClickListener { presenter.subscribeToTokenInTest() }
    }

    /**
     * Does nothing when baseActivity is null or showBackButton is false, leaving the toolbar icon
     * as the layout defines it; otherwise shows the icon and makes a tap pop the parent fragment's
     * back stack.
     */
    private fun setupBackButton(showBackButton: Boolean) {
        baseActivity?.run {
            with(rootBinding.includedLayout) {
                if (showBackButton) {
                    showView(toolbarIcon)
                    toolbarIcon.setOnClickListener {
                        parentFragment?.fragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved here so that listener is set before any view or presenter callback can use it.
        attachListener()
    }

    override fun openProfileEditor() {
        listener.onProfileRequested()
    }

    override fun showSettingsItem(titleRes: Int, item: SectionsItem) {
        listener.openItemDetails(getString(titleRes), item)
    }

    override fun showEmail() {
        showView(contentBinding.tvEmailLabel)
        showView(contentBinding.tvEmail)
    }

    override fun setEmail(text: String) {
        contentBinding.tvEmail.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).run {
            // The presenter is registered before any binding is inflated.
            setPresenter(presenter)
            // Not attached to container; its root is returned as the fragment's view.
            rootBinding =
                DataBindingUtil
                    .inflate(
                        inflater,
                        R.layout.fragment_settings,
                        container,
                        false
                    )

            // Must follow rootBinding because nsvContent is its parent; attaching places the
            // content directly inside that scroll view.
            contentBinding = DataBindingUtil
                .inflate(inflater, R.layout.content_settings, rootBinding.nsvContent, true)

            // Missing arguments or a missing key both give false; for example
            // buildArgs(showBackButton = null) keeps the back icon hidden.
            val showBackButton = arguments?.getBoolean(ARG_SHOW_BACK_BUTTON) ?: false
            setupBackButton(showBackButton)

            rootBinding.root
        }

    override fun showLogoutDialog() {
        // Cancel only closes the dialog; the logout button calls presenter.start.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.warning_ex)
            .setMessage(R.string.msg_logout_question)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.logout) { _, _ -> presenter.start() }
            .show()
    }

    override fun setSections(sections: List<SettingsSection>) {
        // Each call replaces the adapter and layout manager, so the list shows exactly the most
        // recent sections.
        adapter = SectionAdapter(sections, this)
        contentBinding.rvSections.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@BaseSettingsFragment.adapter
        }
    }

    override fun onItemClick(item: SettingsItem) {
        presenter.onMenuItemClick(item)
    }

    override fun hideEmail() {
        setGone(contentBinding.tvEmailLabel)
        setGone(contentBinding.tvEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click wiring and the title are set here because both bindings are created in
        // onCreateView.
        bindClickListeners()
        with(rootBinding.includedLayout) {
            titleView.setText(R.string.settings_title)
        }
        contentBinding.tvAppVersion.text = "2.6.8g"
        // Passes null when buildArgs received no email.
        presenter.onDataLoaded(arguments?.getString(ARG_EMAIL))
    }

    override fun openUrl(url: String, titleRes: Int) {
        listener.openWebPage(url, getString(titleRes))
    }

    override fun copyToClipboard(title: String, plainText: String, messageRes: Int) {
        // Without an attached activity the clipboard is null and nothing is copied, but the toast
        // is still shown.
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(title, plainText)
        clipboard?.setPrimaryClip(clip)
        showToast(messageRes)
    }

    override fun requestLogout() {
        listener.onLogout()
    }

    override fun requestDeleteAccount() {
        listener.onDeleteAccount()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        presenter.updateUnreadCount()
    }

    companion object {

        /**
         * Keys shared by buildArgs and the reads in onCreateView and onViewCreated.
         */
        private const val ARG_SHOW_BACK_BUTTON = "arg_show_back_button"
        private const val ARG_EMAIL = "arg_email"
        private const val ARG_SUBSCREEN = "arg_subscreen"
        private const val ARG_ITEM_ID = "arg_item_id"

        /**
         * Implemented by the parent fragment; the settings fragment forwards profile, detail, web
         * page, logout and deletion requests here.
         */
        interface SettingsFragmentListener {

            fun openItemDetails(title: String, content: SectionsItem)

            fun openWebPage(url: String?, title: String?)

            fun onDeleteAccount()

            fun onProfileRequested()

            fun onLogout()

        }

        /**
         * Each null parameter leaves its key out. buildArgs() yields only the back-button key set
         * to true; buildArgs(showBackButton = false, email = "x") hides the back icon and passes
         * "x" to presenter.onDataLoaded.
         */
        fun buildArgs(
            showBackButton: Boolean? = true,
            email: String? = null,
            subscreen: String? = null,
            itemId: String? = null
        ): Bundle {
            val bundle = Bundle()
            showBackButton?.let { bundle.putBoolean(ARG_SHOW_BACK_BUTTON, it) }
            email?.let { bundle.putString(ARG_EMAIL, it) }
            subscreen?.let { bundle.putString(ARG_SUBSCREEN, it) }
            itemId?.let { bundle.putString(ARG_ITEM_ID, it) }
            return bundle
        }

    }

}
