/*
 * Hosts child fragments in a container view that subclasses name, and routes back presses through
 * them. isRetryEnabled handles back: it asks the MvpFragment in the container first, then pops
 * this fragment's own child back stack. It returns whether the press was used. addFragment and
 * replaceFragment create the stack entries that goBack later pops.
 */
package pl.lanvovio.dietandtraining.core.common

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import timber.log.Timber

abstract class BaseFragment<out T : MvpView> : MvpFragment<T>() {

    private fun childConsumesBack(): Boolean {
        // Looks only at the fragment now in the container; its isRetryEnabled may pop its own
        // stack, so nested BaseFragments handle back innermost first.
        val currentFragment = childFragmentManager.findFragmentById(getContainerId())
        return currentFragment is MvpFragment<*> && currentFragment.isRetryEnabled()
    }

    override fun isRetryEnabled() = when {
        childConsumesBack() -> true
        // Reached only when the child declined; one entry is popped per press, and false lets the
        // caller handle back.
        childFragmentManager.backStackEntryCount > 0 -> {
            goBack()
            true
        }
        else -> false
    }

    protected fun addFragment(
            fragment: Fragment?,
            addToStack: Boolean,
            name: String? = null,
            withCoverUpAnimation: Boolean = true) {
        childFragmentManager.beginTransaction().run {
            if (withCoverUpAnimation) {
                // Arguments are enter, exit, popEnter and popExit, where 0 means no animation, so
                // the plain variant only fades out the leaving fragment.
                setCustomAnimations(R.anim.cover_up_left_in, R.anim.cover_up_left_out, R.anim.cover_up_right_in, R.anim.cover_up_right_out)
            } else {
                setCustomAnimations(0, R.anim.fade_out, 0, 0)
            }
            when (addToStack) {
                // fragment!! throws on null; the same name tags both the fragment and its back
                // stack entry.
                true -> add(getContainerId(), fragment!!, name).addToBackStack(name)
                false -> add(getContainerId(), fragment!!, name)
            }
            commit()
        }
    }

    fun goBack() {
        if (view != null) {
            // Pops only while the view exists and the activity is not going away; an
            // IllegalStateException from the pop is logged, not rethrown.
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                try {
                    childFragmentManager.popBackStackImmediate()
                } catch (e: IllegalStateException) {
                    Timber.d(e, "PageFragment:goBack exception occurred")
                }
            }
        }
    }

    protected fun replaceFragment(
            fragment: Fragment?,
            addToStack: Boolean,
            name: String? = null,
            withCoverUpAnimation: Boolean = true) {
        try {
            childFragmentManager.beginTransaction().run {
                if (withCoverUpAnimation) {
                    setCustomAnimations(R.anim.cover_up_left_in, R.anim.cover_up_left_out, R.anim.cover_up_right_in, R.anim.cover_up_right_out)
                } else {
                    setCustomAnimations(0, R.anim.fade_out, 0, 0)
                }
                when (addToStack) {
                    true -> replace(getContainerId(), fragment!!, name).addToBackStack(name)
                    false -> replace(getContainerId(), fragment!!, name)
                }
                commit()
            }
        } catch (e: IllegalStateException) {
            // If the commit throws IllegalStateException, the replace is logged and dropped, and
            // the container keeps its current child.
            Timber.d(e, "PageFragment:replaceFragment exception occurred")
        }
    }

    /**
     * Id of the view in this fragment's layout that holds child fragments; every lookup and
     * transaction here uses it.
     */
    @IdRes
    abstract fun getContainerId(): Int

}
