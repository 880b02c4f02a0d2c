package pl.lanvovio.dietandtraining.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.core.viewmodel.ViewModelFactory
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.ui.programs.ProgramsViewModel
import pl.lanvovio.dietandtraining.usecase.training.TrainingCompletionUseCase

/**
 * The ViewModel map and the factory that ViewModelFragment gets injected.
 */
@Module
object ViewModelModule {

    @JvmStatic
    @Provides
    fun provideViewModelFactory(
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(creators)

    @JvmStatic
    @Provides
    @IntoMap
    @ViewModelKey(ProgramsViewModel::class)
    fun provideProgramsViewModel(
            trainingRepository: TrainingRepository,
            analyticsTracker: AnalyticsTracker,
            trainingCompletionUseCase: TrainingCompletionUseCase
    ): ViewModel = ProgramsViewModel(trainingRepository, analyticsTracker, trainingCompletionUseCase)
}
