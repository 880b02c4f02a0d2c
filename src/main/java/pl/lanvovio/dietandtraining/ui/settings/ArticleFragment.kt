/*
 * Settings fragment that, once its view exists, opens an article menu entry when its arguments ask
 * for the articles subscreen, and does so only once.
 */
package pl.lanvovio.dietandtraining.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.net.OxyRoutes
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.BaseSettingsFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.MenuPresenter

class ArticleFragment : BaseSettingsFragment() {

    @Inject
    override lateinit var presenter: MenuPresenter

    companion object {
        fun newInstance(email: String? = null, subscreen: String? = null, itemId: String? = null): ArticleFragment =
            ArticleFragment().apply {
                arguments = BaseSettingsFragment.buildArgs(email = email, subscreen = subscreen, itemId = itemId)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // presenter is lateinit, so it is injected before super.onCreateView in case the base
        // class reads it there.
        BaseApplication.appComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getString("arg_subscreen") == "subscreen_articles") {
            // With item id "abc" the path is oxy365Path() plus "abc"; with no id it stays null and
            // the base path is used instead.
            val path = arguments?.getString("arg_item_id")?.let{
                OxyRoutes.oxy365Path() + it
            }
            presenter.openMenuEntry(
                OxyRoutes.oxy365Path(),
                path ?: OxyRoutes.oxy365Path()
            )
            // Arguments survive fragment recreation, so removing the flag keeps a rotation from
            // opening the entry again.
            arguments?.remove("arg_subscreen")
        }
    }
}
