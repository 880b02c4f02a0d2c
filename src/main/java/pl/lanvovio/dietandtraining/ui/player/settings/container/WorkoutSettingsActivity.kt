/*
 * A settings screen that, after the base setup, colours the status bar with the primary colour.
 */
package pl.lanvovio.dietandtraining.ui.player.settings.container

import android.os.Bundle
import androidx.core.content.ContextCompat
import pl.dietaoxy.R

class WorkoutSettingsActivity: BaseSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate, so this colour is the last one applied during creation.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }
}
