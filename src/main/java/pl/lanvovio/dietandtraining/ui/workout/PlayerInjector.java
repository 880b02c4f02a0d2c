/*
 * Writes a WorkoutPresenter into the playerPresenter field and a preferences store into the
 * preferences field of a PlayerFragment; the two methods are independent of each other.
 */
package pl.lanvovio.dietandtraining.ui.workout;

import pl.lanvovio.dietandtraining.core.PreferencesStore;

public final class PlayerInjector {
    public static void injectPlayerPresenter(PlayerFragment playerFragment, WorkoutPresenter workoutPresenter) {
        playerFragment.playerPresenter = workoutPresenter;
    }

    public static void injectPreferences(PlayerFragment playerFragment, PreferencesStore preferencesStore) {
        playerFragment.preferences = preferencesStore;
    }
}
