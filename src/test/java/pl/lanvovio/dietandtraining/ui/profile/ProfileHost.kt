/*
 * Puts a ProfileWrapperFragment alone in a bare activity so the profile tab can be driven without
 * the main screen's pager. Every listener callback the tab raises is accepted and ignored.
 */
package pl.lanvovio.dietandtraining.ui.profile

import android.os.Bundle
import android.widget.FrameLayout
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.model.Message

/** Hosts the profile tab as the main screen's pager does; what the tab asks of its host goes nowhere. */
class ProfileHost : BaseActivity<MvpView>(), ProfileWrapperFragmentListener {
    /**
     * Assigned in onCreate, so it can be read only once the activity has been created; tests reach
     * the tab's child fragments through it.
     */
    lateinit var wrapper: ProfileWrapperFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views the fragment
        // inflates.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.flContainer })
        wrapper = ProfileWrapperFragment.newInstance()
        // commitNow adds the fragment synchronously, so the wrapper is attached when onCreate
        // returns.
        supportFragmentManager.beginTransaction().add(R.id.flContainer, wrapper).commitNow()
    }

    override fun onSignOut() {}
    override fun onMessagesRequested() {}
    override fun onMessage(message: Message) {}
    override fun onSettingsRequested() {}
    override fun onPricingRequested() {}
    override fun onDateSelected(date: LocalDate) {}
}
