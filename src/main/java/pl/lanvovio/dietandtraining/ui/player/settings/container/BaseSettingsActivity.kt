/*
 * Shows the workout settings fragment under a toolbar titled with the program settings string,
 * whose icon closes the screen. A date extra, when present and non-empty, selects the date-bound
 * fragment variant. The launcher always starts WorkoutSettingsActivity.
 */
package pl.lanvovio.dietandtraining.ui.player.settings.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.ScreenBaseBinding
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.util.configureWindow
import pl.lanvovio.dietandtraining.ui.program.SimpleWorkoutSettingsFragment

abstract class BaseSettingsActivity : BaseActivity<MvpView>(), MvpView {

    private lateinit var binding: ScreenBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects dependencies into this activity before the layout is set.
        BaseApplication.appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_settings)
        binding.toolbar.apply {
            toolbarTitle.setText(R.string.program_settings)
            toolbarIcon.run {
                showView()
                setOnClickListener { finish() }
            }
        }

        configureWindow()
        // Status bar icons are light when the action bar is not dark, and dark when it is.
        setLightStatusBar(!resources.getBoolean(R.bool.have_dark_action_bar))

        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            val trainingDate = intent.getStringExtra("extra-date")
            // Both null and "" pick the variant without a date.
            val fragment = if (trainingDate.isNullOrEmpty())
                SimpleWorkoutSettingsFragment.newInstance(true)
            else
                SimpleWorkoutSettingsFragment.newInstanceWithDate(trainingDate, true)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, fragment).commit()
        }
    }

    companion object Launcher {
        fun createIntent(c: Context?, trainingDate: String?): Intent {
            return Intent(c, WorkoutSettingsActivity::class.java).apply {
                // A null date is stored as is, reads back as null, and leads to the no-date
                // fragment.
                putExtra("extra-date", trainingDate)
            }
        }
    }
}
