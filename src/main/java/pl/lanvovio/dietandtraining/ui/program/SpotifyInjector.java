/*
 * Hands three dependencies to a SimpleWorkoutSettingsFragment: the auth manager and preferences
 * store are written straight into fields, while the presenter goes through a setter.
 */
package pl.lanvovio.dietandtraining.ui.program;

import com.appchance.spotifyplayer.auth.AuthManager;

import pl.lanvovio.dietandtraining.core.PreferencesStore;

public final class SpotifyInjector {
    public static void injectSpotifyManager(SimpleWorkoutSettingsFragment simpleWorkoutSettingsFragment, AuthManager authManager) {
        simpleWorkoutSettingsFragment.spotifyManager = authManager;
    }

    public static void injectPreferences(SimpleWorkoutSettingsFragment simpleWorkoutSettingsFragment, PreferencesStore preferencesStore) {
        simpleWorkoutSettingsFragment.preferences = preferencesStore;
    }

    public static void injectPresenter(SimpleWorkoutSettingsFragment simpleWorkoutSettingsFragment, ProgramPresenter programPresenter) {
        // Goes through the fragment's setter rather than a field, so whatever setPresenter does
        // runs at injection time.
        simpleWorkoutSettingsFragment.setPresenter(programPresenter);
    }
}
