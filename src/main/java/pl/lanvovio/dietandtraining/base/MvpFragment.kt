/*
 * Joins a fragment to one presenter and routes its progress and messages. attachPresenter runs
 * attachView and then init, while setPresenter only attaches and leaves init to the fragment.
 * Either way, onDestroy clears the presenter's subscriptions, detaches it and empties the slot.
 * Without DialogView, progress goes to the host activity's single dialog and shows nothing when
 * the host is not a BaseActivity.
 */
package pl.lanvovio.dietandtraining.base

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Base of the fragments with a presenter. The layout id, when given, is inflated by Fragment
 * itself. attachPresenter (attach, then init) or setPresenter (attach only) joins this fragment to
 * the presenter, which is destroyed and detached in onDestroy. Progress is the DialogView progress
 * for a DialogView, else the hosting BaseActivity's.
 */
abstract class MvpFragment<out V : MvpView>(@LayoutRes layoutId: Int = 0) : Fragment(layoutId), MvpView {

    private var presenter: BasePresenter<*>? = null

    /** Attaches this fragment to the presenter, then lets the presenter start (init). */
    @Suppress("UNCHECKED_CAST")
    fun <P : MvpView> attachPresenter(presenter: BasePresenter<P>) {
        this.presenter = presenter
        presenter.attachView(this as P)
        presenter.init()
    }

    /** Attaches this fragment to the presenter without init (the fragment starts it itself). */
    @Suppress("UNCHECKED_CAST")
    fun <P : MvpView> setPresenter(presenter: BasePresenter<P>) {
        this.presenter = presenter
        presenter.attachView(this as P)
    }

    /**
     * as? gives null before attachment, after detachment or under a host of another type, so every
     * caller has to allow for null.
     */
    override fun getBaseActivity(): BaseActivity<*>? = activity as? BaseActivity<*>

    override fun showProgress() {
        if (this is DialogView) showProgressDialog() else getBaseActivity()?.showProgress()
    }

    override fun hideProgress() {
        if (this is DialogView) hideProgressDialog() else getBaseActivity()?.hideProgress()
    }

    /** True when this fragment consumed the back press (see isRetryEnabled). */
    fun handleBackPressed(): Boolean = isRetryEnabled()

    fun showToast(@StringRes messageRes: Int) {
        // context is null once the fragment is detached, and then no toast is shown.
        context?.let { Toast.makeText(it, messageRes, Toast.LENGTH_SHORT).show() }
    }

    fun showDialog(dialog: DialogFragment, tag: String?) {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.show(childFragmentManager, tag)
    }

    override fun onDestroy() {
        presenter?.let {
            it.destroy()
            it.detachView()
        }
        presenter = null
        super.onDestroy()
    }
}
