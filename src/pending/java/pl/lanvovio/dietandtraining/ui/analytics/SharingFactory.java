package pl.lanvovio.dietandtraining.ui.analytics;

import e.a.d_2;

import j.a.a;

import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;

/**
 * Holds one provider per dependency and asks each for an instance on every get call. The mapper
 * provider goes last in the constructor and is not passed to the presenter's constructor.
 */
public final class SharingFactory implements d_2<TrainingPresenter> {
    private final a<AnalyticsTracker> analyticsTrackerProvider;
    private final a<ErrorMessageMapper> errorMessageMapperProvider;
    private final a<SessionStorage> sessionStorageProvider;
    private final a<UserService> userServiceProvider;

    public SharingFactory(a<UserService> userServiceProvider, a<SessionStorage> sessionStorageProvider, a<AnalyticsTracker> analyticsTrackerProvider, a<ErrorMessageMapper> errorMessageMapperProvider) {
        this.userServiceProvider = userServiceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    public static SharingFactory create(a<UserService> userServiceProvider, a<SessionStorage> sessionStorageProvider, a<AnalyticsTracker> analyticsTrackerProvider, a<ErrorMessageMapper> errorMessageMapperProvider) {
        return new SharingFactory(userServiceProvider, sessionStorageProvider, analyticsTrackerProvider, errorMessageMapperProvider);
    }

    public static TrainingPresenter newInstance(UserService userService, SessionStorage sessionStorage, AnalyticsTracker analyticsTracker) {
        return new TrainingPresenter(userService, sessionStorage, analyticsTracker);
    }

    /**
     * Fetches the user service, session storage and tracker in that order for the constructor,
     * then sets the error mapper after construction. The constructor therefore runs before any
     * mapper is present.
     */
    @Override
    public TrainingPresenter get() {
        TrainingPresenter presenter = newInstance(this.userServiceProvider.get(), this.sessionStorageProvider.get(), this.analyticsTrackerProvider.get());
        ErrorMapperInjector.injectErrorMapper(presenter, this.errorMessageMapperProvider.get());
        return presenter;
    }
}
