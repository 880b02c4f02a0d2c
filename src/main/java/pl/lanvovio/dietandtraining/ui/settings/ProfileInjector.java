/*
 * Puts a MenuPresenter from the profile menu package into the presenter field of the settings
 * ArticleFragment, replacing any earlier value.
 */
package pl.lanvovio.dietandtraining.ui.settings;

import pl.lanvovio.dietandtraining.ui.profile.screens.menu.MenuPresenter;

public final class ProfileInjector {
    public static void injectPresenter(ArticleFragment articleFragment, MenuPresenter menuPresenter) {
        articleFragment.presenter = menuPresenter;
    }
}
