/*
 * Hosts the compliments fragment under a toolbar, building it from the date passed in the launch
 * intent. createIntent stores that date under EXTRA_DATE, and onCreate reads it back. Back presses
 * go to the hosted fragment first. The result is set to RESULT_OK on every creation.
 */
package pl.lanvovio.dietandtraining.ui.compliments.q

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.ActivityContainerBinding
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsFragment

abstract class BaseComplimentsActivity : BaseActivity<MvpView>(), MvpView {

    companion object Launcher {

        private const val EXTRA_DATE = "extra_date"

        /**
         * Always targets ComplimentsActivity, whichever subclass calls it.
         */
        fun createIntent(context: Context, date: String): Intent {
            return Intent(context, ComplimentsActivity::class.java)
                .putExtra(EXTRA_DATE, date)
        }
    }

    /**
     * The unused View parameter lets this serve as a click-listener method reference.
     */
    private fun finishOnClick(view: View) {
        finish()
    }

    override fun onBackPressed() {
        // Let the hosted fragment consume the back press first
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as MvpFragment<*>?
        if (fragment != null) {
            // A false result means the fragment did not consume the press, so the activity handles
            // it.
            if (!fragment.handleBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chosen from a boolean resource before the content view is inflated.
        setDarkTheme(resources.getBoolean(R.bool.have_dark_compliments))

        BaseApplication.appComponent.inject(this)

        val binding = DataBindingUtil.setContentView<ActivityContainerBinding>(this, R.layout.activity_compliments)
        binding.toolbarLayout.titleView.text = getString(R.string.workout_compliments_title)
        binding.toolbarLayout.toolbarIcon.visibility = View.VISIBLE
        binding.toolbarLayout.setBackEnabled(true)
        binding.toolbarLayout.toolbarIcon.setOnClickListener(this::finishOnClick)

        // On recreation, the fragment manager restores the fragment itself, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            // Null when the intent has no date, and passed to newInstance unchanged.
            val date = intent.getStringExtra(EXTRA_DATE)
            val oldFragment = supportFragmentManager.findFragmentById(R.id.fl_container) as ComplimentsFragment?

            if (oldFragment == null) {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container,
                    ComplimentsFragment.newInstance(date)).commit()
            } else {
                // Keeps an existing fragment in the container instead of building a new one.
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, oldFragment).commit()
            }
        }

        // Set regardless of what the user does on the screen.
        setResult(Activity.RESULT_OK)
    }
}
