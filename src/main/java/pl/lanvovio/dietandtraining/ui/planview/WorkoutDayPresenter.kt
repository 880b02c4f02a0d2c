/*
 * Shows one workout day for a selected date: it loads the day's plan, marks each exercise as
 * completed or skipped, displays it, saves a mapped entity, and then drives the view from the
 * download state of that date's files. Control runs from setDate to onStart or onResumeLoad, then
 * loadTrainingData, bindPlan, storeWorkoutContent or onMappingFailed, and finally
 * loadWorkoutStatus alongside observeDownloadProgress. performAction runs the same file checks but
 * turns true results into download, restart or reload actions. selectedDate and trainingProgram
 * are state shared by all these paths, and selectedDate must be set before any load because
 * several steps assert it with !!.
 */
package pl.lanvovio.dietandtraining.ui.planview

import android.annotation.SuppressLint
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.download.StatusHolder
import pl.lanvovio.dietandtraining.core.util.ConnectivityUtils
import pl.lanvovio.dietandtraining.core.util.DateParser
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.review.InAppReview
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDayContinueEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDetailsEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDownloadOption
import pl.lanvovio.dietandtraining.ui.analytics.TrainingFinishedEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingRepeatEmpty
import pl.lanvovio.dietandtraining.ui.training.TrainingRestartEvent
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay

abstract class WorkoutDayPresenter(
        private val jobManager: WorkoutDataManager,
        private val downloadProgress: StatusHolder,
        private val realm: Realm,
        private val preferences: PreferencesStore,
        private val analytics: AnalyticsTracker,
        private val trainingsDataService: TrainingRepository,
        private val inAppReview: InAppReview
) : BasePresenter<WorkoutDayView>(), InAppReview.InAppReviewEvents.InAppReviewListener,
        WorkoutDayActions {

    /**
     * Written only through setDate. While it is null, onStart and onResumeLoad do nothing, and
     * loadTrainingData would throw on its !! asserts.
     */
    protected var selectedDate: String? = null
        private set

    /**
     * Assigned in bindPlan after the exercise flags are set, and cleared by resetSelection; every
     * analytics block that reads it skips logging while it is null.
     */
    protected var trainingProgram: TrainingDay? = null
        private set
    /**
     * Makes bindPlan log TrainingDetailsEvent only once per load; loadTrainingData and
     * resetSelection set it back to false.
     */
    private var planTracked: Boolean = false

    /**
     * False when no program is bound, because both isNullOrEmpty checks then see null; true only
     * when audio and images are both non-empty.
     */
    protected fun hasData(): Boolean =
            !(trainingProgram?.audio.isNullOrEmpty() || trainingProgram?.images.isNullOrEmpty())

    override fun onStart() {
        selectedDate?.let { resetSelection() }
    }

    /**
     * Clears the view and the bound program before reloading, so items from the previous load are
     * not shown while the new one runs.
     */
    fun resetSelection() {
        view?.showEmptyState()
        view?.showEmptyList()
        trainingProgram = null
        planTracked = false
        loadTrainingData()
    }

    /**
     * The restart event is logged only when a program is bound, with trainingResume true once
     * workoutDoneAt is set; openTrainingScreen runs in either case.
     */
    override fun onContinue() {
        trainingProgram?.let {
            val event = TrainingRestartEvent(
                    trainingProgram = it.programId,
                    trainingResume = it.workoutDoneAt != null,
                    trainingId = it.trainingId
            )
            analytics.logEvent(view?.baseActivity, event, event.toBundle())
        }

        openTrainingScreen()
    }

    override fun onRetry() {
        loadTrainingData()
    }

    override fun attachReview() {
        inAppReview.initialize(this)
    }

    /**
     * Only stores the date; loading starts later from onStart, onResumeLoad or resetSelection.
     */
    open fun setDate(date: String) {
        selectedDate = date
    }

    /**
     * Does nothing when no view or activity is attached.
     */
    protected fun requestInAppReview() {
        view?.activity?.let { inAppReview.requestReview(it) }
    }

    protected fun showDate() {
        selectedDate?.let {
            view?.showWorkoutDate(it)
        }
    }

    /**
     * Uses the same guard as onStart but reloads without clearing the view first.
     */
    override fun onResumeLoad() {
        selectedDate?.let { loadTrainingData() }
    }

    /**
     * Each check below is an Observable of one status; the filter drops a false result, so only checks
     * that came out true run their action. concatWith runs the checks one after another in this
     * order, so several actions can fire in a single call.
     */
    @SuppressLint("CheckResult")
    fun performAction(checkConnection: Boolean = false) {
        // Each check below gets this same list, so all of them describe the same date's files.
        val fileNames = WorkoutDataManager.getWorkoutFiles(selectedDate)
        // A null result from any check throws in its filter's !!, and concat then stops the later
        // checks and sends the error to onError. The isAnyFileDownloading step only filters and
        // triggers no action.
        this.jobManager.isAllFilesCompleted(fileNames)
                .filter { scheduled: Boolean? -> isScheduled(scheduled) }
                .doOnSuccess { completed: Boolean? -> onDownloadRequested(completed) }
                .concatWith(jobManager.isWorkoutDownloadStarted(selectedDate)
                        .filter { started: Boolean? -> isNotSelected(started) }
                        .doOnSuccess { started: Boolean? -> onAfterToggle(checkConnection, started) })
                .concatWith(jobManager.isAllFilesInitialized(fileNames)
                        .filter { completed: Boolean? -> isAvailable(completed) }
                        .doOnSuccess { initialized: Boolean? ->
                            onAfterSave(checkConnection, initialized)
                        })
                .concatWith(jobManager.isAnyFileFailed(fileNames)
                        .filter { failed: Boolean? -> isActive(failed) }
                        .doOnSuccess { failed: Boolean? -> reloadPlan(failed) })
                .concatWith(jobManager.isAnyFileDownloading(fileNames)
                        .filter { failed: Boolean? -> isReady(failed) })
                .concatWith(jobManager.isAnyFileInitialized(fileNames)
                        .filter { initialized: Boolean? -> isFinished(initialized) }
                        .doOnSuccess { initialized: Boolean? ->
                            reloadOnSuccess(initialized)
                        })
                .ignoreElements()
                .subscribe({ noop() },
                        { error: Throwable? -> onError(error!!) })
    }

    /**
     * Runs the same six checks as performAction in the same order, but each true result changes
     * the view and nothing is downloaded. For example, when all files are completed and no
     * download has started, onStatusChecked runs first and showNoResults runs after it.
     */
    @SuppressLint("CheckResult")
    private fun loadWorkoutStatus() {
        val fileNames = WorkoutDataManager.getWorkoutFiles(selectedDate)
        jobManager.isAllFilesCompleted(fileNames)
                .filter { completed: Boolean ->  isStarted(completed) }
                .doOnSuccess { workoutStarted: Boolean ->  onStatusChecked(workoutStarted) }
                .concatWith(jobManager.isWorkoutDownloadStarted(selectedDate)
                        .filter { started: Boolean ->  isNotDone(started) }
                        .doOnSuccess { started: Boolean ->  showNoResults(started) })
                .concatWith(jobManager.isAllFilesInitialized(fileNames)
                        .filter { completed: Boolean ->  isPending(completed) }
                        .doOnSuccess { initialized: Boolean ->  showNoData(initialized) })
                .concatWith(jobManager.isAnyFileFailed(fileNames)
                        .filter { completed: Boolean ->  isCompleted(completed) }
                        .doOnSuccess { failed: Boolean ->  onWorkoutsLoaded(failed) })
                .concatWith(jobManager.isAnyFileDownloading(fileNames)
                        .filter { completed: Boolean ->  isDownloaded(completed) }
                        .doOnSuccess { failed: Boolean ->  refreshDownloadState(failed) })
                .concatWith(jobManager.isAnyFileInitialized(fileNames)
                        .filter { completed: Boolean ->  isSynced(completed) }
                        .doOnSuccess { initialized: Boolean ->  showEmptyState(initialized) })
                .ignoreElements()
                .subscribe()
    }

    /**
     * Resets tracking and shows the progress dialog before the request, so both bindPlan and the
     * second callback can hide that dialog.
     */
    private fun loadTrainingData() {
        planTracked = false
        view?.showProgressDialog()

        val date = DateParser.parseDateLenient(selectedDate!!)!!
        trainingsDataService.loadWorkoutDetails(date, {
            view?.showTitle(it.programName)
            bindPlan(it.day, selectedDate!!)
        }, {
            view?.showProgress()
            view?.hideProgressDialog()
        })
    }

    private fun bindPlan(day: TrainingDay, selectedDate: String) {
        // When no progress is stored for the date but the day is already done, the flags come from
        // the day's own skipped list; in every other case they come from stored per-exercise state
        // through markGroups.
        if (!jobManager.hasWorkoutProgress(selectedDate) && day.workoutDoneAt != null) {
            // a finished workout marks its exercises from the skipped list
            day.exerciseGroups
                    ?.flatMap { it.exercises }
                    ?.forEach {
                        with(day.exercisesSkipped) {
                            // With skipped list [b] and exercises a and b, a ends up completed and
                            // b skipped. A null list leaves every exercise neither completed nor
                            // skipped.
                            it.isCompleted = (this != null && !contains(it.uniqueId))
                            it.isSkipped = (this != null && contains(it.uniqueId))
                        }
                    }
        } else {
            markGroups(day, selectedDate)
        }

        // The program is stored before the view binds it, so the status and analytics handlers
        // that run later can read it.
        trainingProgram = day
        view?.showItem(day)
        view?.hideProgressDialog()

        // Mapping runs on the computation scheduler and the result comes back on the main thread.
        // doOnSubscribe shows the progress dialog again, and storeWorkoutContent or
        // onMappingFailed hides it. The disposable is kept in disposables together with the
        // presenter's other subscriptions.
        this.disposables.add(
                Observable.just(day)
                        .subscribeOn(Schedulers.computation())
                        .doOnSubscribe { hideProgress() }
                        .map { mapToEntity(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ storeWorkoutContent(selectedDate, it) },
                                { onMappingFailed(selectedDate, it) })
        )

        if (!planTracked) {
            planTracked = true
            trackPlanView(day)
        }
    }

    /**
     * Each exercise is looked up by its uniqueId and the date, and its completed and skipped flags
     * are set independently of each other.
     */
    private fun markGroups(day: TrainingDay, workoutDate: String) {
        day.exerciseGroups
                ?.flatMap { it.exercises }
                ?.forEach {
                    it.isCompleted = jobManager.isExerciseCompleted(it.uniqueId, workoutDate)
                    it.isSkipped = jobManager.isExerciseSkipped(it.uniqueId, workoutDate)
                }
    }

    /**
     * Runs on the computation thread and writes the group type to preferences as a side effect
     * before mapping.
     */
    private fun mapToEntity(day: TrainingDay): WorkoutDetailsEntity {
        selectGroupType(day)

        return WorkoutDetailsEntity.Mapper.from(day)
    }

    /**
     * Builds extras from the selected program preference and the bound trainingId, then only logs
     * TrainingRepeatEmpty.
     */
    private fun openTrainingScreen() {
        val extras: Bundle = Bundle().apply {
            putInt("Training_ID",
                    preferences.getInt("pref-program-selected-id", 0))
            putInt("Training_ID",
                    trainingProgram?.trainingId ?: 0)
        }
        analytics.logEvent(view?.getBaseActivity(), TrainingRepeatEmpty, extras)
    }

    /**
     * Copies the first group's type name into two preference keys; a null or empty group list
     * leaves both keys unchanged.
     */
    private fun selectGroupType(day: TrainingDay) {
        if (!day.exerciseGroups.isNullOrEmpty()) {
            preferences.putString("pref-selected-program-type", day.exerciseGroups!![0].type.name)
            preferences.putString("pref_current_group_type", day.exerciseGroups!![0].type.name)
        }
    }

    /**
     * The entity is stamped with the date before it is saved, because the Realm lookups in this
     * class find rows by "date". The status checks then run against the saved row.
     */
    private fun storeWorkoutContent(selectedDate: String, details: WorkoutDetailsEntity) {
        view?.hideProgressDialog()
        details.date = selectedDate
        jobManager.saveWorkout(details)

        reloadAndObserve()
    }

    /**
     * Every call adds another progress subscription to disposables, and each one stays until those
     * disposables are cleared.
     */
    private fun reloadAndObserve() {
        loadWorkoutStatus()
        observeDownloadProgress()
    }

    /**
     * If mapping fails but content for this date is already stored, the presenter continues with
     * the stored data; otherwise the error goes to handleError.
     */
    private fun onMappingFailed(selectedDate: String, error: Throwable) {
        view?.hideProgressDialog()
        if (jobManager.hasWorkoutContent(selectedDate)) {
            reloadAndObserve()
        } else {
            handleError(error)
        }
    }

    private fun deleteWorkoutDetails() {
        jobManager.deleteProgressForDate(selectedDate)
    }

    /**
     * Checks every workout file, not just this date's files. A false result starts a download and
     * a true one refreshes the view.
     */
    private fun checkAndDownload() {
        this.disposables.add(
                jobManager.isAllFilesInitialized(WorkoutDataManager.getAllFiles())
                        .subscribe { result -> onCheckResult(result) })
    }

    /**
     * Progress is shown only for a download that is flagged as started and not yet complete. With
     * 40 it calls setProgress(40f), and with 100 nothing changes.
     */
    private fun updateDownloadProgress() {
        val workout = realm.where(WorkoutDetailsEntity::class.java)
                .equalTo("date", selectedDate)
                .findFirst()
        val completion = jobManager.getCompletionPercent(selectedDate)
        if (completion < 100 && workout?.isStartedDownloading == true) view!!.setProgress(completion.toFloat())
    }

    /**
     * When online, it opens the calendar, flags the date's entity as downloading in a transaction
     * on a separate default Realm, closes that Realm, and then deletes the date's files. If no
     * entity exists, the transaction commits with no change.
     */
    private fun checkConnection() {
        if (ConnectivityUtils.isNetworkAvailable()) {
            view!!.openCalendar()
            val defaultRealm = Realm.getDefaultInstance()
            defaultRealm.beginTransaction()
            val workout = defaultRealm.where(WorkoutDetailsEntity::class.java)
                    .equalTo("date", selectedDate)
                    .findFirst()
            workout?.isStartedDownloading = true
            defaultRealm.commitTransaction()
            defaultRealm.close()
            jobManager.deleteWorkoutFiles(selectedDate)
        } else view!!.showErrorMessageRes(R.string.no_internet_connection)
    }

    /**
     * The download-option event is logged only when a program is bound; checkConnection runs in
     * either case.
     */
    private fun startDownload() {
        trainingProgram?.let {
            val event = TrainingDownloadOption(
                    trainingId = it.programId,
                    finished = it.workoutDoneAt != null,
                    trainingDayId = it.trainingId
            )
            analytics.logEvent(view?.baseActivity, event, event.toBundle())
        }

        checkConnection()
    }

    /**
     * matchesDate reads selectedDate when each status arrives, so changing the date also changes
     * which later statuses pass.
     */
    private fun observeDownloadProgress() {
        disposables.add(
                downloadProgress.getStatuses()
                        .filter { this.matchesDate(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this.onDownloadProgress(it) }, { this.ignoreError(it) }))
    }

    /**
     * Besides hiding the error view and showing content, this also shows the progress dialog.
     */
    private fun hideProgress() {
        view?.hideErrorView()
        view?.showContent()
        view?.showProgressDialog()
    }

    /**
     * The event pairs the day's programId with its trainingId.
     */
    private fun trackPlanView(day: TrainingDay) {
        val event = TrainingDetailsEvent(
                trainingId = day.programId,
                trainingDayId = day.trainingId
        )

        // Logged with no activity if no view is attached when the plan binds.
        analytics.logEvent(view?.baseActivity, event, event.toBundle())
    }

    // region Rx operators
    private fun isCompleted(result: Boolean?): Boolean {
        // All the filter predicates in this region pass the Boolean through, or negate it, and !!
        // throws on null.
        return result!!
    }

    /**
     * Reached when any file failed; the Boolean argument is not used.
     */
    private fun onWorkoutsLoaded(result: Boolean?) {
        view?.goBack()
    }

    private fun showEmptyState(result: Boolean?) {
        view?.showNotStarted()
    }

    private fun isScheduled(result: Boolean?): Boolean {
        return result!!
    }

    /**
     * Reached from performAction when all files are completed. A finished workout has its stored
     * progress deleted and is reloaded, with a restart event. Any partial progress logs a continue
     * event, and otherwise a finished event is logged. In all three cases the method then logs the
     * completion and shows a warning, and view!! throws if no view is attached.
     */
    private fun onDownloadRequested(result: Boolean?) {
        val wareWorkout = realm.where(WorkoutDetailsEntity::class.java)
                .equalTo("date", selectedDate)
                .findFirst()
        if (jobManager.isWorkoutFinished(wareWorkout)) {
            deleteWorkoutDetails()
            loadTrainingData()
            trainingProgram?.let {
                val event = TrainingRestartEvent(
                        trainingProgram = it.programId,
                        trainingResume = it.workoutDoneAt != null,
                        trainingId = it.trainingId
                )
                analytics.logEvent(view?.baseActivity, event, event.toBundle())
            }
        } else if (jobManager.hasAnyProgress(wareWorkout)) {
            trainingProgram?.let {
                val event = TrainingDayContinueEvent(
                        trainingId = it.programId,
                        finished = it.workoutDoneAt != null,
                        trainingDayId = it.trainingId
                )
                analytics.logEvent(view?.baseActivity, event, event.toBundle())
            }
        } else {
            trainingProgram?.let {
                val event = TrainingFinishedEvent(
                        trainingId = it.programId,
                        finished = it.workoutDoneAt != null,
                        trainingDayId = it.trainingId
                )
                analytics.logEvent(view?.baseActivity, event, event.toBundle())
            }
        }
        analytics.logTrainingCompleted(selectedDate!!)
        view!!.showWarning(selectedDate!!)
    }

    /**
     * Negates the result, so the action runs only when the download has not started.
     */
    private fun isNotSelected(result: Boolean?): Boolean {
        return !result!!
    }

    /**
     * Without checkConnection it first checks all files through checkAndDownload; with
     * checkConnection it starts the download right away.
     */
    private fun onAfterToggle(checkConnection: Boolean, started: Boolean?) {
        if (!checkConnection) {
            checkAndDownload()
        } else {
            startDownload()
        }
    }

    private fun isAvailable(result: Boolean?): Boolean {
        return result!!
    }

    private fun isSynced(result: Boolean?): Boolean {
        return result!!
    }

    private fun isDownloaded(result: Boolean?): Boolean {
        return result!!
    }

    private fun isPending(result: Boolean?): Boolean {
        return result!!
    }

    /**
     * Takes the same two branches as onAfterToggle.
     */
    private fun onAfterSave(checkConnection: Boolean, initialized: Boolean?) {
        if (!checkConnection) {
            checkAndDownload()
        } else {
            startDownload()
        }
    }

    private fun isActive(result: Boolean?): Boolean {
        return result!!
    }

    private fun isReady(result: Boolean?): Boolean {
        return result!!
    }

    private fun isFinished(result: Boolean?): Boolean {
        return result!!
    }

    /**
     * Both this handler and reloadOnSuccess ignore their argument and start a download.
     */
    private fun reloadPlan(result: Boolean?) {
        startDownload()
    }

    private fun reloadOnSuccess(result: Boolean?) {
        startDownload()
    }

    private fun showNoResults(result: Boolean?) {
        view?.hideKeyboard()
    }

    private fun isStarted(result: Boolean?): Boolean {
        return result!!
    }

    private fun isNotDone(result: Boolean?): Boolean {
        return !result!!
    }

    private fun showNoData(result: Boolean?) {
        view?.showNotStarted()
    }

    private fun refreshDownloadState(result: Boolean?) {
        view?.openCalendar()
        updateDownloadProgress()
    }

    /**
     * && binds tighter than ||, so the screen closes when the workout is finished, or when it is
     * done and the date has no stored progress. Partial progress hides the loading state, and any
     * other case shows not started. A null entity is passed to jobManager as it is.
     */
    private fun onStatusChecked(result: Boolean?) {
        val wareWorkout = realm.where(WorkoutDetailsEntity::class.java)
                .equalTo("date", selectedDate)
                .findFirst()

        when {
            jobManager.isWorkoutFinished(wareWorkout) ||
                    wareWorkout?.workoutDoneAt != null && !jobManager.hasWorkoutProgress(wareWorkout.date) -> {
                view?.closeScreen()
            }
            jobManager.hasAnyProgress(wareWorkout) -> view?.hideLoading()
            else -> view?.showNotStarted()
        }
    }

    private fun onCheckResult(result: Boolean) {
        when {
            !result -> {
                startDownload()
            }
            else -> {
                view!!.refreshData()
            }
        }
    }

    /**
     * Any status marked done re-runs the status checks; a status still in progress opens the
     * calendar and shows its percent.
     */
    private fun onDownloadProgress(statusHolder: StatusHolder.Status) {
        when {
            statusHolder.done && statusHolder.visible -> {
                loadWorkoutStatus()
            }
            statusHolder.done && !statusHolder.visible -> {
                loadWorkoutStatus()
            }
            else -> {
                view!!.openCalendar()
                view!!.setProgress(statusHolder.percent)
            }
        }
    }

    /**
     * Compares the status's date string with selectedDate as it is at the moment the status
     * arrives.
     */
    private fun matchesDate(status: StatusHolder.Status): Boolean {
        return status.date == selectedDate
    }

    /**
     * Called when performAction completes; ignoreElements leaves only completion or an error to
     * handle.
     */
    private fun noop() {
    }

    /**
     * An error ends the progress subscription without reaching the view.
     */
    private fun ignoreError(error: Throwable) {
    }

    private fun onError(error: Throwable) {
        handleError(error)
    }
    // endregion
}
