/*
 * Builds a WorkoutDownloadPresenter on demand under Dagger's Factory contract. The eight providers
 * are stored at construction. Each get() takes one value from seven of them and passes them by
 * position to the presenter's constructor through newPresenter. It then sets the error mapper from
 * the eighth provider by member injection. Every call creates a new presenter; whether
 * dependencies are shared depends on what each provider returns.
 */
package pl.lanvovio.dietandtraining.ui.planview;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.download.StatusHolder;
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.review.InAppReview;
import pl.lanvovio.dietandtraining.mapping.TrainingRepository;

public final class EditPresenterFactory implements Factory<WorkoutDownloadPresenter> {

    private final Provider<WorkoutDataManager> dbProvider;

    private final Provider<StatusHolder> sessionProvider;

    /**
     * Provider of io.realm.Realm, handed to the presenter as its third constructor argument.
     */
    private final Provider<Realm> realmProvider;

    private final Provider<PreferencesStore> contextProvider;

    private final Provider<AnalyticsTracker> mealProvider;

    private final Provider<TrainingRepository> settingsProvider;

    private final Provider<InAppReview> networkProvider;

    /**
     * Not passed to the constructor; get() applies its value after the presenter is built.
     */
    private final Provider<ErrorMessageMapper> errorHandlerProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public EditPresenterFactory(final Provider<WorkoutDataManager> dbProvider,
                                final Provider<StatusHolder> sessionProvider,
                                final Provider<Realm> realmProvider,
                                final Provider<PreferencesStore> contextProvider,
                                final Provider<AnalyticsTracker> mealProvider,
                                final Provider<TrainingRepository> settingsProvider,
                                final Provider<InAppReview> networkProvider,
                                final Provider<ErrorMessageMapper> errorHandlerProvider) {
        this.dbProvider = dbProvider;
        this.sessionProvider = sessionProvider;
        this.realmProvider = realmProvider;
        this.contextProvider = contextProvider;
        this.mealProvider = mealProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.errorHandlerProvider = errorHandlerProvider;

    }

    /**
     * Static counterpart of the constructor: it returns a factory bound to the same eight
     * providers without calling any of them yet.
     */
    public static EditPresenterFactory create(final Provider<WorkoutDataManager> dbProvider,
                                          final Provider<StatusHolder> sessionProvider,
                                          final Provider<Realm> realmProvider,
                                          final Provider<PreferencesStore> contextProvider,
                                          final Provider<AnalyticsTracker> mealProvider,
                                          final Provider<TrainingRepository> settingsProvider,
                                          final Provider<InAppReview> networkProvider,
                                          final Provider<ErrorMessageMapper> errorHandlerProvider) {
        return new EditPresenterFactory(dbProvider,
                sessionProvider,
                realmProvider,
                contextProvider,
                mealProvider,
                settingsProvider,
                networkProvider,
                errorHandlerProvider);

    }


    /**
     * Builds a presenter from values that are already resolved; this method does not set an error
     * mapper on the result.
     */
    public static WorkoutDownloadPresenter newPresenter(
            final WorkoutDataManager database,
            final StatusHolder session,
            final Realm realm, final PreferencesStore db,
            final AnalyticsTracker api,
            final TrainingRepository repository,
            final InAppReview network) {


        // Arguments are matched to the constructor by position, in the same order as this method's
        // parameters.
        return new WorkoutDownloadPresenter(database,
                session,
                realm, db,
                api,
                repository,
                network);
    }

    @Override
    public WorkoutDownloadPresenter get() {
        // Each provider is asked once per call, in declaration order, so a provider that creates
        // new objects gives every presenter its own.
        final WorkoutDownloadPresenter
                instance = newPresenter(dbProvider.get(),
                sessionProvider.get(),
                realmProvider.get(), contextProvider.get(),
                mealProvider.get(),
                settingsProvider.get(),
                networkProvider.get());

        // Runs only after the constructor has returned, so the presenter's constructor cannot use
        // the error mapper.
        ErrorMapperInjector.injectErrorMapper(instance, errorHandlerProvider.get());

        return instance;
    }

}
