/*
 * Inflates the fragment's layout from getLayoutId, which defaults to layoutId, which throws unless
 * overridden, so one of the two must return a layout. Failures are always logged, and are shown as
 * a short toast only when they carry a message and the fragment still has a context.
 */
package pl.lanvovio.dietandtraining.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Base of the fragments backed by a view model. Inflates getLayoutId(); subclasses override
 * getLayoutId() or layoutId(). The factory is injected (ViewModelFactoryInjector) before use.
 */
abstract class ViewModelFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @LayoutRes
    open fun getLayoutId(): Int = layoutId()

    @LayoutRes
    open fun layoutId(): Int = throw IllegalStateException("${javaClass.simpleName} has no layout id")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /** Failures published by the view model: logged and shown as a short message. */
    protected open fun handleFailure(throwable: Throwable?) {
        Timber.e(throwable)
        val message = throwable?.message ?: return
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
