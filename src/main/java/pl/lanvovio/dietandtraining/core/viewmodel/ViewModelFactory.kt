package pl.lanvovio.dietandtraining.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound only because each provider is registered under its own class
     * key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Get creator (as provider) for the exact class, else for the first registered subclass of it
        val creator: Provider<out ViewModel> = creators[modelClass]
                ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        // Cast ViewModel model to T class and return it; throw exception if fails
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped, so callers see one exception type.
            throw RuntimeException(e)
        }
    }
}
