/*
 * Supplies the fragment for each tab position in the main pager. The tab id at the position
 * selects the branch. For each branch, a fragment of that type already held by the FragmentManager
 * is reused. A new fragment is created only when none is found.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.lanvovio.dietandtraining.ui.webview.BaseWebViewFragment
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry
import pl.lanvovio.dietandtraining.ui.profile.ProfileWrapperFragment
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDateFragment
import pl.lanvovio.dietandtraining.ui.analytics.TrainingsWrapperFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment

class MainPagerAdapter(fm: FragmentManager, private val context: Context, menu: List<MenuEntry>) : BaseTabPagerAdapter(fm, context, menu) {

    override fun getItem(position: Int): Fragment {
        // The position indexes the deduplicated tab id list from the base adapter.
        val tabId = tabIds[position]

        when (tabId) {

            tabTrainings -> {
                val trainingsFragment = this.getFragmentManager().fragments.firstNotNullOfOrNull {
                    it as? TrainingDateFragment
                }

                // It reuses a TrainingDateFragment if one exists; otherwise it creates a
                // TrainingsWrapperFragment.
                return trainingsFragment ?: TrainingsWrapperFragment.newInstance()
            }

            tabProfile -> {
                val profileFragment =
                    this.getFragmentManager().fragments.firstNotNullOfOrNull {
                        it as? ProfileWrapperFragment
                    }

                return profileFragment ?: ProfileWrapperFragment.newInstance()
            }

            else -> {
                val webViewFragment =
                    this.getFragmentManager().fragments.firstNotNullOfOrNull {
                        it as? WebViewFragment
                    }

                // A new web fragment takes the URL and title of the menu entry at the same
                // position and uses no modal style.
                return webViewFragment ?: WebViewFragment.newInstance(menu[position].resolvedUrl, context.getString(menu[position].title), BaseWebViewFragment.ModalType.NONE)
            }
        }
    }
}
