/*
 * Assigns a ProfilePresenter directly to a ProfileFragment's presenter field.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens;

public final class ProfileScreenMembersInjector {
  public static void injectPresenter(ProfileFragment instance,
      ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
