/*
 * Reads daily step and heart-point totals and the current goals for both from Google Fit, and
 * writes a finished workout to Fit as a session. Each read builds its request first and returns a
 * Single.create whose body runs once per subscription. That body looks up the last signed-in
 * account and fails with FitAccountNotSignedInException when there is none. Otherwise it starts a
 * Fit Task whose failure goes to onError and whose success goes to a converter that emits one
 * value. saveWorkout returns nothing, and its outcome only reaches the log or crashReporter.
 */
package feature.fit

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Goal
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.GoalsReadRequest
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.result.DataReadResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.serialization.fit.FitManager
import timber.log.Timber
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * context supplies the account lookup, the Fit clients and the package name for data sources.
 * crashReporter only receives failed session inserts.
 */
class GoogleFitRepository(
    private val context: Context,
    private val crashReporter: CrashLogger
) : FitManager {

    /**
     * The insert Task yields no value, so success is only logged at debug level.
     */
    private fun onWorkoutSaved(unusedResult: Void?) {
        Timber.d("GoogleFitRepository::saveWorkout successfully inserted data!")
    }

    /**
     * Insert failures stop here: they are recorded but never reach the caller of saveWorkout.
     */
    private fun onWorkoutSaveFailed(throwable: Exception) {
        crashReporter.recordException(throwable)
    }

    /**
     * The account is looked up when a subscriber arrives, not when getIntensityMinutes built the
     * request, so a sign-in between the two is seen.
     */
    private fun emitIntensityQuery(request: DataReadRequest, emitter: SingleEmitter<List<Int>>) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            Fitness.getHistoryClient(context, account)
                    .readData(request)
                    .addOnFailureListener { emitIntensityQueryFailure(emitter, it) }
                    .addOnSuccessListener { emitIntensityCounts(emitter, it) }
        } else {
            // No Fit call is made without an account. Subscribers get this typed error, which
            // tells it apart from Fit failures.
            emitter.onError(FitAccountNotSignedInException())
        }
    }

    private fun emitIntensityQueryFailure(
        emitter: SingleEmitter<List<Int>>,
        it: Exception
    ) {
        emitter.onError(it)
    }

    private fun emitStepCounts(
        emitter: SingleEmitter<List<Int>>,
        response: DataReadResponse
    ) {
        // Each bucket becomes one entry, in response order. A bucket sums FIELD_STEPS over every
        // point in all its data sets, so a day without points still yields 0; e.g. points of 1200
        // and 800 steps in one bucket give 2000.
        val stepList = mutableListOf<Int>()
        response.buckets.forEach { bucket ->
            val steps = bucket.dataSets
                    .flatMap { dataSet -> dataSet.dataPoints }
                    .sumBy { point -> point.getValue(Field.FIELD_STEPS).asInt() }
            stepList.add(steps)
        }
        emitter.onSuccess(stepList)
    }

    /**
     * Uses the same account check and Task routing as the history reads, but against the goals
     * client, and emits one Int.
     */
    private fun emitStepGoalQuery(request: GoalsReadRequest, emitter: SingleEmitter<Int>) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            Fitness.getGoalsClient(context, account)
                    .readCurrentGoals(request)
                    .addOnFailureListener { emitStepGoalFailure(emitter, it) }
                    .addOnSuccessListener { emitStepGoalResult(emitter, it) }
        } else {
            emitter.onError(FitAccountNotSignedInException())
        }
    }

    private fun emitStepGoalFailure(
        emitter: SingleEmitter<Int>,
        it: Exception
    ) {
        emitter.onError(it)
    }

    private fun emitStepGoalResult(
        emitter: SingleEmitter<Int>,
        response: List<Goal>
    ) {
        // Only the first goal counts, and its metric value is truncated; e.g. 7500.9 gives 7500.
        // With no goal, 0 is emitted, so callers cannot tell a missing goal from a zero one.
        if (response.isNotEmpty()) {
            val goal = response.first().metricObjective.value.toInt()
            emitter.onSuccess(goal)
        } else {
            emitter.onSuccess(0)
        }
    }

    private fun emitStepCountsQuery(
        request: DataReadRequest,
        emitter: SingleEmitter<List<Int>>
    ) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            Fitness.getHistoryClient(context, account)
                    .readData(request)
                    .addOnFailureListener { emitStepCountsFailure(emitter, it) }
                    .addOnSuccessListener { emitStepCounts(emitter, it) }
        } else {
            emitter.onError(FitAccountNotSignedInException())
        }
    }

    private fun emitStepCountsFailure(
        emitter: SingleEmitter<List<Int>>,
        it: Exception
    ) {
        emitter.onError(it)
    }

    private fun emitIntensityCounts(
        emitter: SingleEmitter<List<Int>>,
        response: DataReadResponse
    ) {
        val stepList = mutableListOf<Int>()
        // Each point's intensity float is truncated before summing, so fractions are lost per
        // point: points of 2.5 and 2.5 sum to 4, not 5. Buckets map to list entries as in
        // emitStepCounts.
        response.buckets.forEach { bucket ->
            val steps = bucket.dataSets
                    .flatMap { dataSet -> dataSet.dataPoints }
                    .sumBy { point ->
                        val intensity = point.getValue(Field.FIELD_INTENSITY)
                                .asFloat()
                        intensity.toInt()
                    }
            stepList.add(steps)
        }
        emitter.onSuccess(stepList)
    }

    private fun emitIntensityGoalQuery(request: GoalsReadRequest, emitter: SingleEmitter<Int>) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            Fitness.getGoalsClient(context, account)
                    .readCurrentGoals(request)
                    .addOnFailureListener { emitIntensityGoalFailure(emitter, it) }
                    .addOnSuccessListener { emitIntensityGoalResult(emitter, it) }
        } else {
            emitter.onError(FitAccountNotSignedInException())
        }
    }

    private fun emitIntensityGoalFailure(
        emitter: SingleEmitter<Int>,
        it: Exception
    ) {
        emitter.onError(it)
    }

    private fun emitIntensityGoalResult(
        emitter: SingleEmitter<Int>,
        response: List<Goal>
    ) {
        // Follows the same rule as emitStepGoalResult: the first goal's value is truncated, and 0
        // is emitted when Fit returns no goal.
        if (response.isNotEmpty()) {
            val goal = response.first().metricObjective.value.toInt()
            emitter.onSuccess(goal)
        } else {
            emitter.onSuccess(0)
        }
    }

    override fun getStepCounts(startDate: LocalDate, endDate: LocalDate): Single<List<Int>> {
        val endTime = endDate.plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault())
        // Both bounds fall on the midnight after the given day in the device zone, so the range
        // covers endDate but omits startDate; e.g. startDate=Mar 1, endDate=Mar 3 reads Mar 2
        // 00:00 to Mar 4 00:00, two daily buckets.
        // SyncView asks from a week ago through today, so this gives its seven daily columns.
        val startTime = startDate.plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault())

        // Steps are aggregated into one-day buckets starting at startTime. Server queries are
        // enabled so results can come from the Fit server as well as the device store.
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .setTimeRange(startTime.toEpochSecond(), endTime.toEpochSecond(), TimeUnit.SECONDS)
            .enableServerQueries()
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        // Nothing is read until subscription, and each subscriber triggers its own Fit read.
        return Single.create { emitter -> emitStepCountsQuery(request, emitter) }
    }

    /**
     * Uses the same shifted bounds as getStepCounts, so it also skips startDate and covers
     * endDate. The values are daily sums of heart points.
     */
    override fun getIntensityMinutes(startDate: LocalDate, endDate: LocalDate): Single<List<Int>> {
        val endTime = endDate.plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault())
        val startTime = startDate.plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault())

        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_HEART_POINTS, DataType.AGGREGATE_HEART_POINTS)
            .setTimeRange(startTime.toEpochSecond(), endTime.toEpochSecond(), TimeUnit.SECONDS)
            .enableServerQueries()
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        return Single.create { emitter -> emitIntensityQuery(request, emitter) }
    }

    /**
     * startTime and endTime are epoch milliseconds. One raw data source is built per data type
     * written, each named after the workout with its own suffix.
     */
    override fun saveWorkout(name: String, description: String, startTime: Long, endTime: Long, calories: Int) {

        val activityDataSource = DataSource.Builder()
            .setAppPackageName(context.packageName)
            .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
            .setStreamName("$name - activity")
            .setType(DataSource.TYPE_RAW)
            .build()
        val caloriesDataSource = DataSource.Builder()
            .setAppPackageName(context.packageName)
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("$name - calories")
            .setType(DataSource.TYPE_RAW)
            .build()
        val exerciseDataSource = DataSource.Builder()
            .setAppPackageName(context.packageName)
            .setDataType(DataType.TYPE_WORKOUT_EXERCISE)
            .setStreamName("$name - workout")
            .setType(DataSource.TYPE_RAW)
            .build()

        // Invalid points or intervals raise IllegalArgumentException while the data sets are
        // built. The catch only logs, so nothing is inserted and the caller is not told.
        try {
            // Each data set gets a single point spanning the whole workout.
            val activityDataSet = DataSet.create(activityDataSource)
            val activityPoint = activityDataSet
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            // The segment always stores the fixed activity "aerobics", while the session below is
            // marked OTHER.
            activityPoint.getValue(Field.FIELD_ACTIVITY).setActivity("aerobics")
            activityDataSet.add(activityPoint)

            val energyDataSet = DataSet.create(caloriesDataSource)
            val energyPoint = energyDataSet
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            // Whole calories become the float that the calories field holds.
            energyPoint.getValue(Field.FIELD_CALORIES).setFloat(calories.toFloat())
            energyDataSet.add(energyPoint)

            val exerciseDataSet = DataSet.create(exerciseDataSource)
            val exercisePoint = exerciseDataSet
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            // endTime - startTime is in milliseconds, the unit the duration field expects.
            exercisePoint.getValue(Field.FIELD_DURATION).setInt((endTime - startTime).toInt())
            exercisePoint.getValue(Field.FIELD_EXERCISE).setString(name)
            exerciseDataSet.add(exercisePoint)

            // Each call gets a fresh random identifier, so saving the same workout twice inserts
            // two separate sessions.
            val session = Session.Builder()
                .setName(name)
                .setDescription(description)
                .setActivity(FitnessActivities.OTHER)
                .setIdentifier(UUID.randomUUID().toString())
                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                .build()

            // All three data sets share the session's exact interval, which keeps every point
            // inside it.
            val insertRequest = SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(activityDataSet)
                .addDataSet(energyDataSet)
                .addDataSet(exerciseDataSet)
                .build()

            // Without a signed-in account, the insert is skipped silently, with no error and no
            // log.
            GoogleSignIn.getLastSignedInAccount(context)?.let { account ->
                Fitness.getSessionsClient(context, account)
                    .insertSession(insertRequest)
                    .addOnSuccessListener { onWorkoutSaved(it) }
                    .addOnFailureListener { onWorkoutSaveFailed(it) }
            }
        } catch (e: IllegalArgumentException) {
            Timber.e("GoogleFitRepository::saveWorkout threw an exception for training: '$name'. Start time: $startTime, end time: $endTime, calories: $calories")
        }
    }

    /**
     * Reads the current step goal, which emitStepGoalResult turns into one Int, or 0 when no goal
     * is set.
     */
    override fun getStepGoal(): Single<Int> {
        val request = GoalsReadRequest.Builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .build()
        return Single.create { emitter -> emitStepGoalQuery(request, emitter) }
    }

    /**
     * Works like getStepGoal but for heart points, through emitIntensityGoalResult.
     */
    override fun getIntensityGoal(): Single<Int> {
        val request = GoalsReadRequest.Builder()
            .addDataType(DataType.TYPE_HEART_POINTS)
            .build()
        return Single.create { emitter -> emitIntensityGoalQuery(request, emitter) }
    }
}
