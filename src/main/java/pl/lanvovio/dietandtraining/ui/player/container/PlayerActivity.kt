/*
 * A player host that keeps the screen on while playing and closes itself when a workout is
 * selected.
 */
package pl.lanvovio.dietandtraining.ui.player.container

import android.view.WindowManager

class PlayerActivity : PlayerHostActivity() {
    override fun configureScreen() {
        setupToolbar()
        setLightStatusBar(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onWorkoutSelected(programId: Int, workoutId: Int, date: String) {
        finish()
    }

}
