/*
 * Creates a ProgramSettingsPresenter from seven ready dependencies with a plain constructor call,
 * so each call returns a new presenter and nothing is cached.
 */
package pl.lanvovio.dietandtraining.ui.programsettings;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;

public final class ListPresenterFactory {

    public static ProgramSettingsPresenter create(
            final UserService userService,
            final SpotifyTokenService spotifyTokenService,
            final PreferencesStore appSettings,
            final WorkoutDataManager db,
            final SessionStorage battleSession,
            final AnalyticsTracker analyticsTracker,
            final LanguageManager languageManager) {

        // Arguments go by position in the same order as this method's parameters, so any change to
        // the constructor's parameter list must be copied here.
        return new ProgramSettingsPresenter(userService,
                spotifyTokenService,
                appSettings,
                db,
                battleSession,
                analyticsTracker,
                languageManager);
    }
}
