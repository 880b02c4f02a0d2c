/*
 * Targets ModernPricingPageFragment. injectTracker writes the AnalyticsTracker into its repository
 * field, and injectHostManager writes the HostManager into hostManager.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern;

import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class ModernPricingActivityMembersInjector {
  public static void injectTracker(ModernPricingPageFragment instance,
      AnalyticsTracker analyticManager) {
    instance.repository = analyticManager;
  }

  public static void injectHostManager(ModernPricingPageFragment instance,
      HostManager hostManager) {
    instance.hostManager = hostManager;
  }
}
