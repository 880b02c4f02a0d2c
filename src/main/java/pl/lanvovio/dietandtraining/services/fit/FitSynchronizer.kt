/*
 * Every call takes the current Activity; only hasFitPermissions returns a result, the other two
 * return nothing.
 */
package pl.lanvovio.dietandtraining.services.fit

import android.app.Activity

/**
 * Connects the app to the health service and disconnects it. hasFitPermissions tells whether
 * access is granted; ensureFitPermissions asks for it (or closes the activity when it is granted
 * already); requestFitPermissions signs out and turns the service off for the account.
 */
interface FitSynchronizer {
    /**
     * A plain Boolean, answered synchronously.
     */
    fun hasFitPermissions(activity: Activity): Boolean

    fun requestFitPermissions(activity: Activity)

    fun ensureFitPermissions(activity: Activity)
}
