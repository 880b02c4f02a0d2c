/*
 * Builds the tab list for a fragment pager from menu entries. Each entry maps to a tab id: its own
 * type when it has no URL, or the shared web id when it has one. Duplicate ids are dropped, so
 * several URL entries fold into one web tab. The page count, titles and index lookups all read
 * that deduplicated list, while subclasses supply the fragments.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import pl.lanvovio.dietandtraining.core.common.BaseFragmentPagerAdapter
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry

abstract class BaseTabPagerAdapter(
        private val fm: FragmentManager,
        private val context: Context,
        val menu: List<MenuEntry>) : BaseFragmentPagerAdapter(fm) {

    companion object {
        const val tabDiet = "diet"
        const val tabTrainings = "trainings"
        const val tabProfile = "profile"
        const val tabWeb = "_web"
        const val tabShoppingList = "shopping-list"
    }

    /**
     * Declared above the init block so the list exists before populateTabIds fills it; Kotlin runs
     * initializers in source order.
     */
    val tabIds = ArrayList<String>()
    init {
       populateTabIds()
    }

    private fun populateTabIds() {
        // The list is filled once at construction, so later changes to the menu are not reflected.
        tabIds.clear()
        for(menuItem in menu) {
            val tabId = tabIdOf(menuItem)

            // First-seen order is kept. For example, entries typed diet (with URL), trainings (no
            // URL), shopping (with URL) give ["_web", "trainings"], so the count is 2.
            if(!tabIds.contains(tabId)) {
                tabIds.add(tabId)
            }
        }
    }

    override fun getCount(): Int {
        return tabIds.size
    }

    private fun tabIdOf(menuItem: MenuEntry) = if(TextUtils.isEmpty(menuItem.url)) menuItem.type else tabWeb

    override fun getPageTitle(position: Int): CharSequence {
        // The title of the first menu entry that folds into the tab.
        return context.getString(menu.first { tabIdOf(it) == tabIds[position] }.title)
    }

    fun getFragmentManager(): FragmentManager {
        return fm
    }

    /**
     * Returns index of fragment with given type
     */
    fun indexOfTabId(type: String): Int {
        // Returns -1 when the id is not among the tabs.
        return tabIds.indexOf(type)
    }
}
