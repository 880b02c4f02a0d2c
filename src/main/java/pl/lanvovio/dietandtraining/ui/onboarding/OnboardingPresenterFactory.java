/*
 * Only a static helper: create builds a new OnboardingPresenter on every call, passing the
 * tracker, repository and language manager to the constructor in that order.
 */
package pl.lanvovio.dietandtraining.ui.onboarding;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class OnboardingPresenterFactory {
  public static OnboardingPresenter create(
      AnalyticsTracker analyticsTracker, OnboardingRepository repository,
      LanguageManager languageManager) {
    return new OnboardingPresenter(analyticsTracker, repository, languageManager);
  }
}
