package pl.lanvovio.dietandtraining.ui.profile

import android.os.Bundle
import android.widget.FrameLayout
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.model.Message

/** Hosts the profile tab as the main screen's pager does, recording what the tab asks of its host. */
class ProfileHost : BaseActivity<MvpView>(), ProfileWrapperFragmentListener {
    val requests = mutableListOf<String>()
    lateinit var wrapper: ProfileWrapperFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.flContainer })
        wrapper = ProfileWrapperFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.flContainer, wrapper).commitNow()
    }

    override fun onSignOut() { requests += "signOut" }
    override fun onMessagesRequested() { requests += "messages" }
    override fun onMessage(message: Message) { requests += "message" }
    override fun onSettingsRequested() { requests += "settings" }
    override fun onPricingRequested() { requests += "pricing" }
    override fun onDateSelected(date: LocalDate) { requests += "date $date" }
}
