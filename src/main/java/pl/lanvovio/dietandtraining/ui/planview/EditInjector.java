/*
 * Writes dependencies straight into the preferences and presenter fields of a BaseWorkoutFragment,
 * so those fields must be reachable from this package. Each call overwrites the earlier value.
 */
package pl.lanvovio.dietandtraining.ui.planview;

import pl.lanvovio.dietandtraining.core.PreferencesStore;

public final class EditInjector {

    public static void injectUser(final BaseWorkoutFragment fitnessPlanFragment,
                                  final PreferencesStore userSettings) {
        fitnessPlanFragment.preferences = userSettings;
    }

    public static void injectPresenter(final BaseWorkoutFragment fitnessPlanFragment,
                                       final WorkoutDownloadPresenter fitnessPlanPresenter) {
        fitnessPlanFragment.presenter = fitnessPlanPresenter;
    }
}
