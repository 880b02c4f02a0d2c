/*
 * Assigns the given ProfileWrapperPresenter to the presenter field of a ProfileWrapperFragment,
 * overwriting any earlier value.
 */
package pl.lanvovio.dietandtraining.ui.profile;

public final class SettingsInjector {
    public static void injectPresenter(ProfileWrapperFragment profileWrapperFragment, ProfileWrapperPresenter profileWrapperPresenter) {
        profileWrapperFragment.presenter = profileWrapperPresenter;
    }
}
