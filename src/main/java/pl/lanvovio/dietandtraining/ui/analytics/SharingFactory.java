/*
 * Builds TrainingPresenter instances as a dagger Factory. Each get() call reads all four providers
 * and constructs the presenter from the user service, session storage and analytics tracker. It
 * then sets the error message mapper through ErrorMapperInjector before returning the presenter.
 */
package pl.lanvovio.dietandtraining.ui.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;

public final class SharingFactory implements Factory<TrainingPresenter> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ErrorMessageMapper> errorMessageMapperProvider;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<UserService> userServiceProvider;

    public SharingFactory(Provider<UserService> userServiceProvider, Provider<SessionStorage> sessionStorageProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.userServiceProvider = userServiceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    /**
     * Only wraps the four providers; none of them is read until get() runs.
     */
    public static SharingFactory create(Provider<UserService> userServiceProvider, Provider<SessionStorage> sessionStorageProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        return new SharingFactory(userServiceProvider, sessionStorageProvider, analyticsTrackerProvider, errorMessageMapperProvider);
    }

    /**
     * The presenter built here gets only its three constructor dependencies and has no error
     * mapper until ErrorMapperInjector is called on it.
     */
    public static TrainingPresenter newInstance(UserService userService, SessionStorage sessionStorage, AnalyticsTracker analyticsTracker) {
        return new TrainingPresenter(userService, sessionStorage, analyticsTracker);
    }

    @Override
    public TrainingPresenter get() {
        TrainingPresenter presenter = newInstance(this.userServiceProvider.get(), this.sessionStorageProvider.get(), this.analyticsTrackerProvider.get());
        // The mapper is set after construction, so it is not yet set while the TrainingPresenter
        // constructor runs.
        ErrorMapperInjector.injectErrorMapper(presenter, this.errorMessageMapperProvider.get());
        return presenter;
    }
}
