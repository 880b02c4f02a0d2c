/*
 * Hosts one announcement screen chosen by an AnnouncementAction in the launching intent and
 * reports the outcome to the caller. createIntent packs the action and optional Parcelable inputs;
 * onCreate reads them, applies the action's theme, sets up the toolbar and places the matching
 * fragment with this activity as its listener. The fragment ends the screen through onResultOk,
 * onCancelled or the back handler, each of which finishes the activity.
 */
package pl.lanvovio.dietandtraining.ui.announcement.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.ContentFrameBinding
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementAction
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementBackListener
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementFragment
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementItem
import pl.lanvovio.dietandtraining.ui.announcement.AnnouncementResultListener
import pl.lanvovio.dietandtraining.ui.announcement.BaseAnnouncementFragment
import pl.lanvovio.dietandtraining.ui.announcement.FragmentAnnouncementAction

class AnnouncementActivity : BaseActivity<MvpView>(), MvpView,
    AnnouncementResultListener, AnnouncementBackListener {

    /**
     * Null until onCreate sets the content view; the toolbar code reads it with safe calls.
     */
    private var binding: ContentFrameBinding? = null

    private fun bindToolbar(@StringRes name: Int) {
        binding?.toolbarLayout?.apply {
            setBackEnabled(true)
            backButton?.showView()
            // The back arrow goes through onBackPressed, the same path as the system back button.
            backButton?.setOnClickListener(::onCloseClick)
        }
        binding?.toolbarLayout?.titleView?.text = getString(name)
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    override fun onResultOk() {
        // Returns the action from the launching intent to the caller under the same extra key,
        // with RESULT_OK.
        val action: AnnouncementAction? = intent.getParcelableExtra("extra-announcement-action")
        val resultData = Intent()
        resultData.putExtra("extra-announcement-action", action)
        setResult(RESULT_OK, resultData)
        finish()
    }

    override fun onCancelled() {
        // Code 2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0); the launching intent
        // itself is returned as the data.
        setResult(2, intent)
        finish()
    }

    override fun onBackPressedHandled(): Boolean {
        // No setResult here, so unless one was set earlier the caller gets RESULT_CANCELED with no
        // data; true marks the back press as consumed.
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Initialize activity (member injection)
        BaseApplication.appComponent.inject(this)

        //Extras
        val action: AnnouncementAction = intent.getParcelableExtra("extra-announcement-action")!!
        // Inputs are optional; when the extra is absent the fragment factory receives an empty
        // array.
        val params: Array<Parcelable>? = intent.getParcelableArrayExtra("extra-input")
        // The action's style is applied before the layout is inflated so the views pick it up.
        theme.applyStyle(action.themeRes, true)

        //Content view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement)
        bindToolbar(action.title)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already placed.
        if (savedInstanceState == null) {
            val fragment = when (action) {
                is AnnouncementItem -> {
                    AnnouncementFragment.newInstance(action).apply {
                        actionListener = this@AnnouncementActivity
                        secondaryActionListener = this@AnnouncementActivity
                    }
                }
                is FragmentAnnouncementAction -> {
                    (action.createFragment(*(params ?: arrayOf())) as BaseAnnouncementFragment<*>).apply {
                        actionListener = this@AnnouncementActivity
                        secondaryActionListener = this@AnnouncementActivity
                    }
                }
                else -> throw Exception("Missing child view for announcement screen")
            }
            // replace leaves at most one announcement fragment in the container.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
        }
    }

    companion object {

        /**
         * The action is required: onCreate fails with a null error if the extra is missing, and
         * throws if the action is neither AnnouncementItem nor FragmentAnnouncementAction.
         */
        fun createIntent(context: Context, action: AnnouncementAction, vararg params: Parcelable): Intent {
            // With no params passed, "extra-input" holds an empty array.
            return Intent(context, AnnouncementActivity::class.java).apply {
                putExtra("extra-announcement-action", action)
                putExtra("extra-input", params)
            }
        }
    }
}
