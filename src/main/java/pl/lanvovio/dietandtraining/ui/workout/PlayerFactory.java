/*
 * Creates a new WorkoutPresenter on each call. It passes a Realm instance, preferences, workout
 * data manager, token service, analytics tracker, fit manager and the use case for saving skipped
 * exercises straight to the constructor in that order. No state is kept between calls.
 */
package pl.lanvovio.dietandtraining.ui.workout;


import io.realm.Realm;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.fit.FitManager;
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService;
import pl.lanvovio.dietandtraining.usecase.training.SaveSkippedExercisesUseCase;

public final class PlayerFactory {
    public static WorkoutPresenter create(Realm realm, PreferencesStore preferencesStore, WorkoutDataManager workoutDataManager, SpotifyTokenService spotifyTokenService, AnalyticsTracker analyticsTracker, FitManager fitManager, SaveSkippedExercisesUseCase saveSkippedExercisesUseCase) {
        return new WorkoutPresenter(realm, preferencesStore, workoutDataManager, spotifyTokenService, analyticsTracker, fitManager, saveSkippedExercisesUseCase);
    }
}
