/*
 * Builds a WorkoutPlanPresenter on demand as a Dagger Factory. Seven providers are stored once.
 * Each get() reads six of them for the constructor call in newPresenter, then sets the error
 * mapper from the seventh through ErrorMapperInjector. Every call produces a new presenter.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;
import pl.lanvovio.dietandtraining.mapping.TrainingRepository;
import pl.lanvovio.dietandtraining.usecase.training.TrainingCompletionUseCase;

public final class DetailPresenterFactory implements Factory<WorkoutPlanPresenter> {

    private final Provider<WorkoutDataManager> dbProvider;

    private final Provider<TrainingRepository> sessionProvider;

    private final Provider<PreferencesStore> contextProvider;

    private final Provider<AnalyticsTracker> apiProvider;

    private final Provider<FitSynchronizer> cacheProvider;

    private final Provider<TrainingCompletionUseCase> analyticsProvider;

    /**
     * Used only in get(), after the presenter is constructed, and never as a constructor argument.
     */
    private final Provider<ErrorMessageMapper> errorHandlerProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public DetailPresenterFactory(final Provider<WorkoutDataManager> dbProvider,
                                  final Provider<TrainingRepository> sessionProvider,
                                  final Provider<PreferencesStore> contextProvider,
                                  final Provider<AnalyticsTracker> apiProvider,
                                  final Provider<FitSynchronizer> cacheProvider,
                                  final Provider<TrainingCompletionUseCase> analyticsProvider,
                                  final Provider<ErrorMessageMapper> errorHandlerProvider) {
        this.dbProvider = dbProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;

    }

    /**
     * Static entry point that does the same as the constructor and takes the providers in the same
     * order.
     */
    public static DetailPresenterFactory create(final Provider<WorkoutDataManager> dbProvider,
                                            final Provider<TrainingRepository> sessionProvider,
                                            final Provider<PreferencesStore> contextProvider,
                                            final Provider<AnalyticsTracker> apiProvider,
                                            final Provider<FitSynchronizer> cacheProvider,
                                            final Provider<TrainingCompletionUseCase> analyticsProvider,
                                            final Provider<ErrorMessageMapper> errorHandlerProvider) {
        return new DetailPresenterFactory(dbProvider,
                sessionProvider,
                contextProvider,
                apiProvider,
                cacheProvider,
                analyticsProvider,
                errorHandlerProvider);

    }


    /**
     * Builds a presenter from resolved values only. No error mapper is set here, so a presenter
     * made directly through this method gets none from this class.
     */
    public static WorkoutPlanPresenter newPresenter(
            final WorkoutDataManager database,
            final TrainingRepository session,
            final PreferencesStore db,
            final AnalyticsTracker api,
            final FitSynchronizer cache,
            final TrainingCompletionUseCase useCase) {


        // Passed by position in constructor order: data manager, repository, preferences, tracker,
        // synchronizer, use case.
        return new WorkoutPlanPresenter(database,
                session,
                db,
                api,
                cache,
                useCase);
    }

    @Override
    public WorkoutPlanPresenter get() {
        // Each provider is called once per get(), in declaration order, so a provider that creates
        // fresh objects gives each presenter its own.
        final WorkoutPlanPresenter
                instance = newPresenter(dbProvider.get(),
                sessionProvider.get(),
                contextProvider.get(),
                apiProvider.get(),
                cacheProvider.get(),
                analyticsProvider.get());

        // The mapper is set only after the constructor returns, so the presenter's constructor
        // cannot depend on it.
        ErrorMapperInjector.injectErrorMapper(instance, errorHandlerProvider.get());

        return instance;
    }

}
