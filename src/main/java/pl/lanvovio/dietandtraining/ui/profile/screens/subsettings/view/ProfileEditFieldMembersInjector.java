/*
 * Assigns a SubSettingsPresenter directly to a SubSettingsFragment's presenter field.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view;

public final class ProfileEditFieldMembersInjector {
  public static void injectPresenter(SubSettingsFragment instance,
      SubSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
