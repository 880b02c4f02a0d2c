/*
 * Builds SubSettingsPresenter instances for Dagger. get() fetches a HostManager from the stored
 * provider at call time and passes it to the static create, which constructs a new presenter on
 * each call.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view;

import pl.lanvovio.dietandtraining.net.HostManager;

public final class ProfileEditFieldPresenterFactory
    implements dagger.internal.Factory<SubSettingsPresenter> {
  private final javax.inject.Provider<HostManager> appSettingsProvider;

  public ProfileEditFieldPresenterFactory(javax.inject.Provider<HostManager> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public SubSettingsPresenter get() {
    return create(appSettingsProvider.get());
  }

  public static SubSettingsPresenter create(HostManager appSettings) {
    return new SubSettingsPresenter(appSettings);
  }
}
