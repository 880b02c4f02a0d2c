/*
 * Supplies ProfileWrapperPresenter instances as a dagger Factory. The presenter has a no-argument
 * constructor, and its one injected dependency, an error message mapper, is set after
 * construction.
 */
package pl.lanvovio.dietandtraining.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;

public final class SettingsFactory implements Factory<ProfileWrapperPresenter> {
    private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    public SettingsFactory(Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    public static SettingsFactory create(Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        return new SettingsFactory(errorMessageMapperProvider);
    }

    /**
     * The presenter returned here has no error mapper set; get() adds it afterwards.
     */
    public static ProfileWrapperPresenter newInstance() {
        return new ProfileWrapperPresenter();
    }

    @Override
    public ProfileWrapperPresenter get() {
        ProfileWrapperPresenter presenter = newInstance();
        // The provider is read on every get(), so each presenter gets whatever mapper the provider
        // returns at that moment.
        ErrorMapperInjector.injectErrorMapper(presenter, this.errorMessageMapperProvider.get());
        return presenter;
    }
}
