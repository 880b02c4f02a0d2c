/*
 * Injects three dependencies into a ProgramSettingsFragment by writing its fields directly: the
 * AuthManager, the PreferencesStore and the settings presenter. Each method handles one field and
 * can be called in any order. None of them checks its argument, so a null is stored as given.
 */
package pl.lanvovio.dietandtraining.ui.programsettings;

import com.appchance.spotifyplayer.auth.AuthManager;

import pl.lanvovio.dietandtraining.core.PreferencesStore;

public final class ListInjector {

    public static void injectStore(final ProgramSettingsFragment userWidgetSettingsFragment,
                                   final AuthManager authManager) {
        userWidgetSettingsFragment.authManager = authManager;
    }

    public static void injectContext(final ProgramSettingsFragment userWidgetSettingsFragment,
                                     final PreferencesStore appSettings) {
        userWidgetSettingsFragment.appSettings = appSettings;
    }

    public static void injectPresenter(final ProgramSettingsFragment fragment,
                                       final ProgramSettingsPresenter programSettingsPresenter) {
        fragment.programSettingsPresenter = programSettingsPresenter;
    }
}
