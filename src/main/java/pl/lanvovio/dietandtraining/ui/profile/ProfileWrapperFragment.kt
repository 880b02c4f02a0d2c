/*
 * Hosts the profile area's child screens in one container and routes navigation between them. The
 * injected presenter turns open requests into calls back on this fragment. The fragment then adds
 * or replaces child fragments, or passes a sub-screen request to the ProfileFragment found among
 * its children. Sign-out, messages, settings, pricing, date picks and chosen messages go to the
 * hosting activity through ProfileWrapperFragmentListener. Order matters: onCreate injects the
 * presenter and binds the listener before onViewCreated calls setPresenter and then opens the
 * profile screen.
 */
package pl.lanvovio.dietandtraining.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import java.time.LocalDate
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.FlContainerBinding
import pl.lanvovio.dietandtraining.core.common.BaseFragment
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.ui.more.screens.messages.MessagesFragment
import pl.lanvovio.dietandtraining.ui.more.screens.messages.MessagesFragment.Companion.MessagesFragmentListener
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment.Companion.ProfileFragmentListener
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.BaseSettingsFragment.Companion.SettingsFragmentListener
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view.SubSettingsFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view.SubSettingsFragment.Companion.SubSettingsFragmentListener
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment
import pl.lanvovio.dietandtraining.ui.sync.SyncDataType
import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity
import pl.lanvovio.dietandtraining.ui.webview.BaseWebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment

/**
 * A [Fragment] containing a wrapped [Fragment]
 */
class ProfileWrapperFragment : BaseFragment<ProfileWrapperView>(), ProfileWrapperView,
		ProfileFragmentListener, SettingsFragmentListener, MessagesFragmentListener,
		SubSettingsFragmentListener {

	private lateinit var binding: FlContainerBinding
	/**
	 * Set from the host context in onCreate. Because it is lateinit, any route that uses it throws
	 * if called before then.
	 */
	private lateinit var listener: ProfileWrapperFragmentListener
	// container that holds the wrapped child fragments
	override fun getContainerId(): Int = R.id.flContainer
	/**
	 * Injected in onCreate, so it is ready by the time onViewCreated uses it.
	 */
	@Inject
	lateinit var presenter: ProfileWrapperPresenter

	companion object {
		fun newInstance() = ProfileWrapperFragment()
	}

	private fun attachListener() {
		try {
			// The host context must implement the listener. A failed cast is rethrown as a
			// ClassCastException naming the context, so a wrong host fails at creation rather than
			// at its first navigation.
			listener = context as ProfileWrapperFragmentListener
		} catch (castException: Exception) {
			/** The activity does not implement the listener.  */
			throw ClassCastException("$context must implement ProfileWrapperFragmentListener")
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection comes before attachListener and before onViewCreated needs the presenter.
		BaseApplication.appComponent.inject(this)
		attachListener()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setPresenter(presenter)
		// openProfile reaches showProfile only through the presenter's null-checked view, which is
		// why setPresenter runs first.
		presenter.openProfile()
	}

	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {

		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_profile_wrapper,
				container, false)
		return binding.root
	}

	override fun onLogout() {
		listener.onSignOut()
	}

	override fun onDeleteAccount() {
		listener.onPricingRequested()
	}

	override fun showDatePicker(date: LocalDate) {
		listener.onDateSelected(date)
	}

	override fun showSettings() {
		// Takes the first child that is a ProfileFragment or a subclass of it. If the dashboard
		// has not been added yet, the request is dropped silently. showHydration, showMeasurements
		// and showArticle use the same lookup.
		val settingsFragment: ProfileFragment? =
				childFragmentManager.fragments
						.find { ProfileFragment::class.java
								.isAssignableFrom(it.javaClass) } as ProfileFragment?
		settingsFragment?.openSubScreen("subscreen_settings")

	}

	override fun showHydration() {
		val settingsFragment: ProfileFragment? =
				childFragmentManager.fragments
						.find { ProfileFragment::class.java
								.isAssignableFrom(it.javaClass) } as ProfileFragment?
		settingsFragment?.openSubScreen("subscreen_hydration")

	}

	override fun showMeasurements() {
		val settingsFragment: ProfileFragment? =
				childFragmentManager.fragments
						.find { ProfileFragment::class.java
								.isAssignableFrom(it.javaClass) } as ProfileFragment?
		settingsFragment?.openSubScreen("subscreen_measurements")

	}

	override fun showProfile() {
		val profileFragment: ProfileFragment? =
				childFragmentManager.fragments
						.find { ProfileFragment::class.java
								.isAssignableFrom(it.javaClass) } as ProfileFragment?
		// the profile screen is only added once
		if (profileFragment == null) {
			// Added only when absent, so repeated openProfile calls never stack a second
			// dashboard. Unlike the sub-screen routes, this passes false.
			replaceFragment(ProfileFragment.newInstance(), false)
		}
	}

	override fun showArticle(article: String?) {
		val articlesFragment: ProfileFragment? =
				childFragmentManager.fragments
						.find { ProfileFragment::class.java
								.isAssignableFrom(it.javaClass) } as ProfileFragment?
		articlesFragment?.openSubScreen("subscreen_articles", article)
	}

	fun openSubscreen(subScreen: String, itemId: String?) {
		// Maps a sub-screen key to its route; unknown keys do nothing, and itemId is used only for
		// articles. For example, ("subscreen_articles", "42") goes to presenter.openArticle("42"),
		// then back to showArticle("42"), then on to ProfileFragment.openSubScreen. Messages and
		// pricing skip the presenter.
		when(subScreen) {
			"subscreen_settings" -> presenter.openSettings()
			"subscreen_articles" -> presenter.openArticle(itemId)
			"subscreen_messages" -> onProfileRequested()
			"subscreen_measurements" -> presenter.openMeasurements()
			"subscreen_pricing" -> onDeleteAccount()
			"subscreen_hydration" -> presenter.openHydration()
		}
	}

	override fun openProfileEditor() {
		listener.onMessagesRequested()
	}

	override fun openEmailScreen(email: String?) {
		replaceFragment(ArticleFragment.newInstance(email), true)
	}

	override fun openEmailForm(email: String?, itemId: String?) {
		// Unlike openEmailScreen, this also passes the articles key and the item id to the
		// ArticleFragment.
		replaceFragment(ArticleFragment.newInstance(email, "subscreen_articles", itemId), true)
	}

	override fun onProfileRequested() {
		// Added on top of the current child rather than replacing it, unlike the article and web
		// screens.
		addFragment(MessagesFragment.newInstance(), true)
	}

	override fun openItemDetails(title: String, item: SectionsItem) {
		addFragment(SubSettingsFragment.newInstance(title, item), true)
	}

	override fun openWebPage(url: String?, title: String?) {
		// A null url opens nothing, and a null title becomes an empty string.
		url?.let { view ->
			replaceFragment(WebViewFragment.newInstance(view,
					title.orEmpty(),
					BaseWebViewFragment.ModalType.CANCEL), true)
		}

	}

	override fun openSettingsScreen() {
		listener.onSettingsRequested()
	}

	override fun onMessageSelected(message: Message) {
		listener.onMessage(message)
	}

	override fun onWebViewClicked(url: Url, title: String) {
		openWebPage(url.url, title)
	}

	/**
	 * The health-data connect screen; the profile dashboard refreshes its toggle on resume.
	 */
	override fun openSyncSettings() {
		startActivity(SynchronizationActivity.start(requireContext(), SyncDataType.ALL))
	}

	/**
	 * Reloads the profile dashboard if it has been created.
	 */
	fun refresh() {
		childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.presenter?.onRefresh()
	}
}
