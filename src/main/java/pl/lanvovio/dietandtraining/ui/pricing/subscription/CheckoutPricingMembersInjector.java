/*
 * Writes five dependencies straight into fields of a YearlyPricingFragment, one field per method:
 * analyticManager, crashReporter, appSettings, languageManager and presenter. Each method only
 * assigns its own field, so they may be called in any order. Calling one twice simply replaces the
 * earlier value.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription;

import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class CheckoutPricingMembersInjector {
  public static void injectTracker(YearlyPricingFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectCrashReporter(YearlyPricingFragment instance,
      CrashLogger crashReporter) {
    instance.crashReporter = crashReporter;
  }

  /**
   * The HostManager lands in the field named appSettings.
   */
  public static void injectAppSettings(YearlyPricingFragment instance,
      HostManager appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectLanguageManager(YearlyPricingFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectPresenter(YearlyPricingFragment instance,
      PricingPresenter presenter) {
    instance.presenter = presenter;
  }
}
