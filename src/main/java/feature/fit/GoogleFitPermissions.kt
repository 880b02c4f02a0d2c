/*
 * Checks, grants and withdraws Google Fit access for one fixed set of data types: read access to
 * step counts and heart points, and write access to activity segments, calories and workout
 * exercises. Every method resolves the account through the same fitnessOptions. Any data type
 * added there is therefore checked and requested together.
 */
package feature.fit

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer

class GoogleFitPermissions : FitSynchronizer {

    private val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.AGGREGATE_HEART_POINTS, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_WRITE)
            .build()

    override fun hasFitPermissions(activity: Activity): Boolean {
        val account = GoogleSignIn.getAccountForExtension(activity, fitnessOptions)
        return GoogleSignIn.hasPermissions(account, fitnessOptions)
    }

    override fun requestFitPermissions(activity: Activity) {
        val signInOptions = GoogleSignInOptions.Builder()
                .addExtension(fitnessOptions)
                .build()
        val client = GoogleSignIn.getClient(activity, signInOptions)
        // Signs the client out and disables Fit for the last signed-in account if there is one, so
        // this call removes access rather than asking for it.
        client.signOut()

        GoogleSignIn.getLastSignedInAccount(activity)?.let {
            Fitness.getConfigClient(activity, it).disableFit()
        }
    }

    override fun ensureFitPermissions(activity: Activity) {
        val account = GoogleSignIn.getAccountForExtension(activity, fitnessOptions)
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            // Fit returns the grant result to the activity with request code 2169. If access
            // already exists, the activity is closed instead, so callers must expect it to finish.
            GoogleSignIn.requestPermissions(
                activity,
                2169,
                account,
                fitnessOptions
            )
        } else {
            activity.finish()
        }
    }
}
