/*
 * Hosts a profile screen as a fragment: it inflates an outer scrolling frame with a toolbar and a
 * network-error panel, then inflates the subclass's content layout inside that frame's scroll
 * area, and answers the view calls the presenter makes. Toolbar and retry taps go to the
 * presenter, and navigation goes to a listener taken from the parent fragment in onCreate. The
 * presenter is attached in onViewCreated and told about each resume. The sync activity's result
 * returns to it through onActivityResult. Subclasses supply the presenter, both layout ids and
 * openSubScreen.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.transition.Fade
import androidx.transition.TransitionManager
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.core.util.BadgeDrawable
import pl.lanvovio.dietandtraining.binding.ProfileBinding
import pl.lanvovio.dietandtraining.binding.ScrollContentBinding
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileScreenView
import pl.lanvovio.dietandtraining.ui.sync.SyncDataType
import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity

abstract class BaseProfileFragment : MvpFragment<ProfileScreenView>(), ProfileScreenView {

    /**
     * Outer frame binding, set in onCreateView and cleared in onDestroy, so it is null outside
     * that span.
     */
    private var binding: ScrollContentBinding? = null
    /**
     * Content binding inflated from layoutResId into the outer scroll view; it holds the header
     * and the sync control.
     */
    protected var syncBinding: ProfileBinding? = null

    /**
     * Set from the parent fragment in attachListener; because it is lateinit, reading it before
     * onCreate throws.
     */
    protected lateinit var listener: ProfileFragment.Companion.ProfileFragmentListener

    abstract val presenter: BaseProfilePresenter<*>

    abstract val layoutResId: Int

    /**
     * Inflated as ScrollContentBinding, whose contentScroll receives the layout named by
     * layoutResId.
     */
    abstract val bindingLayoutId: Int

    override fun showEmail(email: String?) {
        listener.openEmailScreen(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    abstract fun openSubScreen(subScreen: String, itemId: String? = null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because this root is returned as the fragment's view.
        binding = DataBindingUtil.inflate(
                inflater,
                bindingLayoutId,
                container,
                false
        )

        // attachToParent is true, so the content becomes a child of the outer scroll view and only
        // the outer root is returned.
        syncBinding = DataBindingUtil.inflate(
                inflater,
                layoutResId,
                binding!!.contentScroll,
                true
        )

        // Both setup steps read binding, so they must run after the inflation above.
        setupToolbar()
        setupSyncButton()

        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        syncBinding = null
        super.onDestroy()
    }

    override fun setNotificationBadge(count: Int) {
        val menu = binding?.toolbarLayout?.toolbar?.menu
        val icon = menu?.findItem(R.id.menu_more)?.icon as LayerDrawable?
        // Reuse the badge layer when it already holds a BadgeDrawable
        val reuse: Drawable = icon!!.findDrawableByLayerId(R.id.ic_badge)
        val badge = if (reuse is BadgeDrawable) reuse else BadgeDrawable(requireContext())
        badge.setCount(count)
        // mutate keeps the badge change from reaching other drawables that share this icon's
        // state; the layer is then replaced and the icon redrawn.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_badge, badge)
        icon.invalidateSelf()
    }

    override fun setConnected(isConnected: Boolean) {
        // Does nothing once syncBinding has been cleared.
        syncBinding?.sync?.setData(isConnected)
    }

    override fun onResume() {
        super.onResume()
        presenter.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter reaches this screen only through getView() and skips calls when that is
        // null, so it is attached before onSyncStatusChanged runs.
        attachPresenter(presenter)
        presenter.onSyncStatusChanged()
    }

    override fun setHeaderData(
        name: String,
        left: String?,
        middle: String?,
        right: String?
    ) {
        syncBinding?.header?.bindHeader(name, left, middle, right)
    }

    override fun openUrl(url: String, titleRes: Int) {
        listener.openWebPage(url, getString(titleRes))
    }

    override fun openCommunityFacebook() {
        val url = getString(R.string.community_fb_url)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun hideSync() {
        syncBinding?.sync?.setGone()
    }

    override fun showProgress() {
        super.showProgress()
        // Fades in the network-error panel with its retry button; the presenter calls this when
        // loading the profile fails.
        TransitionManager.beginDelayedTransition(binding!!.rootLayout, Fade(Fade.IN))
        binding?.networkErrorLayout?.root?.showView()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Fades the same panel out; onRefresh calls this before it reloads.
        TransitionManager.beginDelayedTransition(binding!!.rootLayout, Fade(Fade.OUT))
        binding?.networkErrorLayout?.root?.setGone()
    }

    override fun showSync() {
        syncBinding?.sync?.showView()
    }

    override fun openSynchronization() {
        // Returns without starting anything when the fragment has no context.
        val context = context ?: return
        startActivityForResult(SynchronizationActivity.start(context, SyncDataType.ALL), SYNC_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sync request is handled: RESULT_OK records that the sync prompt was shown, and
        // any other code, cancel included, is passed to onSyncFailed, which turns the toggle off
        // and shows an error.
        when (requestCode) {
            SYNC_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> presenter.onSyncPromptShown()
                else -> presenter.onSyncFailed(resultCode)
            }
        }
    }

    override fun openEmailForm(email: String?, itemId: String?) {
        listener.openEmailForm(email, itemId)
    }

    protected fun attachListener() {
        // Any failed cast, including a missing parent fragment, is rethrown as a
        // ClassCastException naming the parent.
        try {
            listener = parentFragment as ProfileFragment.Companion.ProfileFragmentListener
        } catch (ex: Exception) {
            throw ClassCastException("${parentFragment} must implement ProfileFragmentListener")
        }
    }

    /**
     * Lets subclasses reach the outer frame; returns null before onCreateView and after onDestroy.
     */
    protected fun getBinding() = binding

    private fun setupToolbar() {
        getBaseActivity() ?: return
        val toolbarLayout = binding?.toolbarLayout ?: return

        toolbarLayout.titleView.setText(R.string.fragment_profile_title)

        val toolbar = toolbarLayout.toolbar

        toolbar.inflateMenu(R.menu.menu_profile)
        // Taps on the more item reach the presenter, which calls showEmail and from there
        // listener.openEmailScreen.
        toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
    }

    /**
     * Open so subclasses can rewire retry; by default retry calls presenter.onRefresh, which hides
     * the error panel and reloads.
     */
    open protected fun setupSyncButton() {
        binding?.networkErrorLayout?.retryButton?.setOnClickListener(::onSyncButtonClick)
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_more -> {
                presenter.onMoreClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSyncButtonClick(view: View) {
        presenter.onRefresh()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the synchronization activity's result.
         */
        private const val SYNC_REQUEST_CODE = 2169
        interface ProfileFragmentListener {
            fun showDatePicker(initialDate: LocalDate)
            fun openProfileEditor()
            fun openSettingsScreen()
            fun openEmailScreen(email: String?)
            fun openWebPage(url: String?, title: String?)
            fun openSyncSettings()
            fun openEmailForm(email: String?, itemId: String?)
        }
    }

}
