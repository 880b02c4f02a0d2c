/*
 * Sets two fields of a ModernPricingBaseFragment directly: analyticManager receives the
 * AnalyticsTracker and presenter receives the ModernPricingPresenter. Each method sets one field,
 * so they can run in any order.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class ModernPricingFragmentMembersInjector {
  public static void injectTracker(ModernPricingBaseFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(ModernPricingBaseFragment instance,
      ModernPricingPresenter presenter) {
    instance.presenter = presenter;
  }
}
