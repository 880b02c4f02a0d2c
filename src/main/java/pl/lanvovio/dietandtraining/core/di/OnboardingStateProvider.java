/*
 * Dagger factory for OnboardingRepository. get() reads SharedPreferences from its provider and
 * passes them to AppModule.provideOnboardingRepository, throwing NullPointerException if the
 * module returns null.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository;

public final class OnboardingStateProvider implements Factory<OnboardingRepository> {

    private final Provider<SharedPreferences> preferencesProvider;

    public OnboardingStateProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static OnboardingStateProvider create(Provider<SharedPreferences> preferencesProvider) {
        return new OnboardingStateProvider(preferencesProvider);
    }

    /**
     * Static builder for callers that already hold the SharedPreferences. get() goes through it,
     * so both paths share the same null check.
     */
    public static OnboardingRepository provideOnboardingState(SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideOnboardingRepository(preferences));
    }

    @Override
    public OnboardingRepository get() {
        return provideOnboardingState(preferencesProvider.get());
    }
}
