/*
 * Main screen activity that builds its launch intent and routes tab and subscreen requests to
 * fragments. Each routing step finds the first fragment of the wanted type in the pager adapter's
 * FragmentManager and does nothing if none is found.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.ui.profile.ProfileWrapperFragment
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDateFragment

class MainActivity : BaseMainActivity() {

    companion object {
        @JvmOverloads
        fun createIntent(context: Context, date: String? = null, url: String? = null): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each extra is added only when its argument is non-null, so a missing date or URL
            // leaves no key in the intent.
            date?.let {
                intent.putExtra("extra_date", it)
            }
            url?.let {
                intent.putExtra("extra_url", it)
            }
            return intent
        }
    }

    /**
     * Opens the page in the profile fragment; a null title becomes an empty string.
     */
    private fun navigateWebUrl(url: String, title: String?) {


        val profileFragment =
            mainPagerAdapter.getFragmentManager().fragments.firstNotNullOfOrNull {
                it as? ProfileWrapperFragment
            }

        profileFragment?.openWebPage(url, title.orEmpty())
    }


    override fun openWebScreen(url: String, title: String?) {
        // The call is posted to the view pager's queue, so the lookup runs after work already
        // queued on the UI thread rather than during this call.
        binding.viewPager.post { navigateWebUrl(url, title) }
    }

    override fun refreshProfile() {
        mainPagerAdapter.getFragmentManager().fragments.firstNotNullOfOrNull {
            it as? ProfileWrapperFragment
        }?.refresh()
    }

    override fun openTab(tabId: String, itemId: String?, subScreen: String?) {
        // The base class handles the tab first; then a non-null subScreen, with its item id, is
        // passed to the fragment for that tab.
        super.openTab(tabId, itemId, subScreen)

        when (tabId) {
            BaseTabPagerAdapter.tabTrainings -> {
                subScreen?.let {
                    val parentFragment = mainPagerAdapter.getFragmentManager().fragments.firstNotNullOfOrNull {
                        it as? TrainingDateFragment
                    }
                    parentFragment?.routeSubScreen(subScreen, itemId)


                }
            }

            BaseTabPagerAdapter.tabProfile -> {
                subScreen?.let {
                    val parentFragment = mainPagerAdapter.getFragmentManager().fragments.firstNotNullOfOrNull {
                        it as? ProfileWrapperFragment
                    }

                    parentFragment?.openSubscreen(subScreen, itemId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // onCreate code runs.
        BaseApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        setupMainLayout()
    }
}
