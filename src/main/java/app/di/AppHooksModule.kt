/*
 * Binds the Initializer hook to NoOpHook, so the app start hook does nothing.
 */
package app.di

import dagger.Module
import dagger.Provides
import app.impl.NoOpHook
import pl.lanvovio.dietandtraining.serialization.Initializer

@Module
object AppHooksModule {

    @JvmStatic
    @Provides
    fun provideAppHooks(): Initializer = NoOpHook()
}
