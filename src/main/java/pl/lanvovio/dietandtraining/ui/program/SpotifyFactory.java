/*
 * Constructs a new ProgramPresenter on each call from six dependencies passed in directly, handing
 * the user service, token service, preferences, workout data manager, training repository and
 * analytics tracker to the constructor in that order. No providers or other state are kept.
 */
package pl.lanvovio.dietandtraining.ui.program;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.mapping.TrainingRepository;
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;

public final class SpotifyFactory {
    public static ProgramPresenter create(UserService userService, SpotifyTokenService spotifyTokenService, PreferencesStore preferencesStore, WorkoutDataManager workoutDataManager, TrainingRepository trainingRepository, AnalyticsTracker analyticsTracker) {
        return new ProgramPresenter(userService, spotifyTokenService, preferencesStore, workoutDataManager, trainingRepository, analyticsTracker);
    }
}
