/*
 * Writes a LanguageManager and an OnboardingPresenter straight into OnboardingActivity fields.
 * Each method sets one field, so call order does not matter.
 */
package pl.lanvovio.dietandtraining.ui.onboarding;

import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class OnboardingActivityMembersInjector {
  public static void injectLanguageManager(OnboardingActivity instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectPresenter(OnboardingActivity instance,
      OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
