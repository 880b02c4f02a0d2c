/*
 * Writes a preferences store and a training presenter straight into fields of a
 * TrainingsWrapperFragment, one field per method, with no null checks.
 */
package pl.lanvovio.dietandtraining.ui.analytics;

import pl.lanvovio.dietandtraining.core.PreferencesStore;

public final class SharingInjector {
    public static void injectPreferences(TrainingsWrapperFragment trainingsWrapperFragment, PreferencesStore preferencesStore) {
        trainingsWrapperFragment.preferences = preferencesStore;
    }

    public static void injectPresenter(TrainingsWrapperFragment trainingsWrapperFragment, TrainingPresenter trainingPresenter) {
        trainingsWrapperFragment.presenter = trainingPresenter;
    }
}
