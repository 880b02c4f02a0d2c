/*
 * Hosts PlayerFragment in one container and acts as its listener, finishing with RESULT_OK when
 * asked. Subclasses supply configureScreen, which runs on every resume.
 */
package pl.lanvovio.dietandtraining.ui.player.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.FrameBinding
import pl.lanvovio.dietandtraining.ui.workout.PlayerFragment

abstract class PlayerHostActivity: BaseActivity<MvpView>(),
        PlayerFragment.Companion.PlayerFragmentListener, MvpView {

    abstract fun configureScreen()

    private var resultDelivered: Boolean = false
    protected lateinit var binding: FrameBinding

    override fun markResultDelivered() {
        resultDelivered = true
    }

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // replacing it again would discard its state.
        if (savedInstanceState == null) {
            // Null when the extra is missing.
            val date = intent.getStringExtra("extra_date")
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, PlayerFragment.newInstance(date)).commit()
        }
    }

    override fun onBackPressed() {
        // While the fragment has retry enabled, back is swallowed; with no fragment, default back
        // handling applies.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as MvpFragment<*>?
        if (fragment != null) {
            if (!fragment.isRetryEnabled) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so window setup is applied again after returning to the screen.
        configureScreen()
    }

    companion object Launcher {
        fun createIntent(context: Context, date: String): Intent {
            // Always targets PlayerActivity; the extra key must match the one read in onCreate.
            return Intent(context, PlayerActivity::class.java).apply {
                putExtra("extra_date", date)
            }
        }
    }
}
