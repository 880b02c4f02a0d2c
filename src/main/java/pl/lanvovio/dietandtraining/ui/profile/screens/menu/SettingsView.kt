/*
 * Settings screen contract: it receives email text and visibility, the section list and the logout
 * dialog, and is asked to open item details, links, the profile editor, logout or account
 * deletion; BaseSettingsFragment implements each call.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection

interface SettingsView : MvpView {

    fun setEmail(text: String)

    fun setSections(sections: List<SettingsSection>)

    fun showSettingsItem(titleRes: Int, item: SectionsItem)

    fun openProfileEditor()

    fun requestDeleteAccount()

    fun showEmail()

    fun hideEmail()

    fun showLogoutDialog()

    fun copyToClipboard(title: String, plainText: String, messageRes: Int)

    fun requestLogout()

    fun openUrl(url: String, titleRes: Int)

}
