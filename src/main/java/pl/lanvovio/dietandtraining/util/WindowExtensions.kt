/*
 * Sets the activity's status bar to the app's colorPrimary colour resource.
 */
package pl.lanvovio.dietandtraining.util

import android.app.Activity
import androidx.core.content.ContextCompat
import pl.dietaoxy.R

/**
 * Gives the status bar the app's primary colour.
 */
fun Activity.configureWindow() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
}
