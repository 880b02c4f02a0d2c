/*
 * Dagger factory with no inputs. get() returns AppModule.createComponentFactory() as an
 * EmailTextWatcher and rejects null. Unlike the other factories here that take no inputs, it has
 * no shared getInstance().
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lanvovio.dietandtraining.ui.components.EmailTextWatcher;

public final class UiComponentProvider implements Factory<EmailTextWatcher> {

    public static EmailTextWatcher provideUiComponent() {
        return Preconditions.checkNotNullFromProvides(AppModule.createComponentFactory());
    }

    @Override
    public EmailTextWatcher get() {
        return provideUiComponent();
    }
}
