/*
 * Creates a new DefaultSplashPresenter on each call from the session storage, preferences store
 * and activity result source, passed to its constructor in that order.
 */
package pl.lanvovio.dietandtraining.ui.splash;


import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.result.ActivityResultSource;

public final class SplashFactory {
    public static DefaultSplashPresenter create(SessionStorage sessionStorage, PreferencesStore preferencesStore, ActivityResultSource activityResultSource) {
        return new DefaultSplashPresenter(sessionStorage, preferencesStore, activityResultSource);
    }
}
