/*
 * Gives activities one presenter slot, progress handling, toolbar setup, and theme, system-bar and
 * keyboard helpers. Unless the activity is a DialogView, progress uses a single MaterialDialog
 * field. showProgress builds it only when none is showing and the activity is not finishing.
 * hideProgress and onDestroy dismiss it and clear the field. onDestroy also destroys and detaches
 * the presenter, so neither outlives the activity.
 */
package pl.lanvovio.dietandtraining.base

import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Base of the app's activities. A screen with a presenter calls attachPresenter(presenter) after
 * injection; the presenter is destroyed and detached in onDestroy. Progress is the DialogView
 * progress for a DialogView, else an indeterminate dialog, unless the screen overrides it.
 */
abstract class BaseActivity<V : MvpView> : AppCompatActivity(), MvpView {

    /**
     * Kept so that onDestroy can shut the presenter down; attachPresenter sets it and onDestroy
     * clears it.
     */
    private var presenter: BasePresenter<*>? = null
    private var progressDialog: MaterialDialog? = null

    /** Attaches this screen to the presenter, then lets the presenter start (init). */
    @Suppress("UNCHECKED_CAST")
    fun <P : MvpView> attachPresenter(presenter: BasePresenter<P>) {
        this.presenter = presenter
        // The cast is not checked here, so an activity that does not implement P fails only when
        // the presenter later uses it as P.
        presenter.attachView(this as P)
        // init comes after attachView so the presenter already has a view when it starts.
        presenter.init()
    }

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun showProgress() {
        // A DialogView keeps its own dialog through getDialog and setDialog, so the progressDialog
        // field is never set for it.
        if (this is DialogView) {
            showProgressDialog()
            return
        }
        // Avoids a second dialog while one is showing, and avoids opening a window for an activity
        // that is finishing.
        if (progressDialog?.isShowing == true || isFinishing) {
            return
        }
        // progress(true, 0) is the indeterminate spinner; cancelable(false) keeps back presses and
        // outside taps from closing it, so only hideProgress or onDestroy remove it.
        progressDialog = MaterialDialog.Builder(this)
            .progress(true, 0)
            .cancelable(false)
            .show()
    }

    override fun hideProgress() {
        if (this is DialogView) {
            hideProgressDialog()
            return
        }
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun showToast(@StringRes messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }

    /** Makes the first Toolbar of the content view the action bar, if the layout has one. */
    open fun setupToolbar() {
        // android.R.id.content is the frame that holds the layout given to setContentView; with no
        // Toolbar inside it, the action bar is left as it was.
        findToolbar(findViewById(android.R.id.content))?.let { setSupportActionBar(it) }
    }

    fun setupBaseLayout() {
        setupToolbar()
    }

    fun setDisplayHomeAsUpEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    /** Night resources for the dark variant; call before setContentView. */
    fun setDarkTheme(dark: Boolean) {
        // Changing the local night mode of an activity that is already created makes AppCompat
        // recreate it.
        delegate.localNightMode =
            if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    }

    /** The status bar takes the theme's colorPrimaryDark. */
    fun setupStatusBars() {
        // Without this flag the window does not paint its own status bar background, and
        // statusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color = TypedValue()
        // With resolveRefs true, data holds the final colour value; when the theme lacks the
        // attribute, the status bar colour is left unchanged.
        if (theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, color, true)) {
            window.statusBarColor = color.data
        }
    }

    /** Dark status bar icons when light is true. */
    fun setLightStatusBar(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Full screen: the system bars hide and come back for a while on a swipe. */
    fun hideSystemUi() {
        WindowInsetsControllerCompat(window, window.decorView).run {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** Full screen hides the system bars; otherwise they are shown again. */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            hideSystemUi()
        } else {
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun setToolbarVisible(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    /** Focuses the view and opens the keyboard for it. */
    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard() {
        // The decor view stands in when nothing has focus, since hiding the keyboard only needs a
        // token of this window.
        val view = currentFocus ?: window.decorView
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action bar's up arrow behaves exactly like system back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        // Subscriptions are cleared before the view is detached, then the slot is emptied so the
        // presenter is not reached again.
        presenter?.let {
            it.destroy()
            it.detachView()
        }
        presenter = null
        super.onDestroy()
    }

    /**
     * Searches depth-first in child order, so a Toolbar nested in the first child wins over one in
     * the second child; a null view or a tree without a Toolbar gives null.
     */
    private fun findToolbar(view: View?): Toolbar? {
        if (view is Toolbar) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
