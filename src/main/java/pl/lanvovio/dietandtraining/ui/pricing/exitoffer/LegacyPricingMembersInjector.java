/*
 * Assigns an ExitOfferPresenter directly to an ExitOfferBaseFragment's presenter field.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer;

public final class LegacyPricingMembersInjector {
  public static void injectPresenter(ExitOfferBaseFragment instance,
      ExitOfferPresenter presenter) {
    instance.presenter = presenter;
  }
}
