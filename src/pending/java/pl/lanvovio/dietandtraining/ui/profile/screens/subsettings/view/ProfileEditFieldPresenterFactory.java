package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view;

import pl.lanvovio.dietandtraining.net.HostManager;

public final class ProfileEditFieldPresenterFactory
    implements dagger.internal.Factory<SubSettingsPresenter> {
  /**
   * The only dependency is a HostManager.
   */
  public static SubSettingsPresenter create(HostManager appSettings) {
    return new SubSettingsPresenter(appSettings);
  }
}
