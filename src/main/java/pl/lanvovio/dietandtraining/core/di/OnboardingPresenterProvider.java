/*
 * Dagger factory for OnboardingSubmitter. get() collects an OnboardingRepository, an Apollo
 * GraphQL client and an RxJava CompositeDisposable from its providers. It passes them to
 * AppModule.provideOnboardingManager, and a null result throws NullPointerException. The static
 * provideOnboardingPresenter offers the same build for callers that already hold the three values,
 * and create() only wraps the constructor.
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository;
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingSubmitter;

public final class OnboardingPresenterProvider implements Factory<OnboardingSubmitter> {

    /**
     * Supplies the OnboardingRepository, passed first.
     */
    private final Provider<OnboardingRepository> stateProvider;
    /**
     * Supplies the ApolloClient, passed second.
     */
    private final Provider<com.apollographql.apollo.ApolloClient> helperProvider;
    /**
     * Supplies the CompositeDisposable, passed third. It is queried again on every get(), so
     * whatever this provider returns per call is what each submitter receives.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider;

    public OnboardingPresenterProvider(Provider<OnboardingRepository> stateProvider,
                                       Provider<com.apollographql.apollo.ApolloClient> helperProvider,
                                       Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider) {
        this.stateProvider = stateProvider;
        this.helperProvider = helperProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static OnboardingPresenterProvider create(Provider<OnboardingRepository> stateProvider,
                                                     Provider<com.apollographql.apollo.ApolloClient> helperProvider,
                                                     Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider) {
        return new OnboardingPresenterProvider(stateProvider, helperProvider,
                subscriptionsProvider);
    }

    public static OnboardingSubmitter provideOnboardingPresenter(OnboardingRepository state,
                                                                 com.apollographql.apollo.ApolloClient helper,
                                                                 io.reactivex.disposables.CompositeDisposable subscriptions) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.provideOnboardingManager(state, helper, subscriptions));
    }

    @Override
    public OnboardingSubmitter get() {
        // Arguments are fetched in parameter order, so the repository provider runs before the
        // client and disposable providers.
        return provideOnboardingPresenter(stateProvider.get(), helperProvider.get(),
                subscriptionsProvider.get());
    }
}
