/*
 * Sets the language manager and presenter fields of a BaseStartActivity; each method writes one
 * field and neither reads the other, so order does not matter.
 */
package pl.lanvovio.dietandtraining.ui.start;

import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class StartInjector {
    public static void injectLanguageManager(BaseStartActivity baseStartActivity, LanguageManager languageManager) {
        baseStartActivity.languageManager = languageManager;
    }

    public static void injectPresenter(BaseStartActivity baseStartActivity, StartPresenterImpl startPresenterImpl) {
        baseStartActivity.presenter = startPresenterImpl;
    }
}
