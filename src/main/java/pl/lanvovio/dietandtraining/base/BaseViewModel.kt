/*
 * Keeps the view model's subscriptions until onCleared empties them, and turns each failure into a
 * value on failureLiveData for the screen to observe.
 */
package pl.lanvovio.dietandtraining.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the view models: keeps their subscriptions until the view model is cleared and
 * publishes failures on failureLiveData.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    val failureLiveData = MutableLiveData<Throwable>()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun handleFailure(throwable: Throwable) {
        // setValue must run on the main thread, so a failure from another thread has to reach this
        // method there.
        failureLiveData.value = throwable
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
