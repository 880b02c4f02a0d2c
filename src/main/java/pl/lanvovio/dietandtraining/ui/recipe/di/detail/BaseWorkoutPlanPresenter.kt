/*
 * Drives a workout-plan screen's list of training dates and the selected date, which is kept as a
 * formatted string in currentDate. fetchDates asks the training repository for workout days. When
 * they differ from the cached list, observeDates makes sure each day has a Realm record before a
 * day is selected. On failure, loadDates falls back to dates stored by the workout data manager.
 * Selection prefers currentDate, then the first day from today onward, then the last day, and
 * every selection ends in the subclass's onDateSelectionChanged.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.util.DateParser
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.buildinfo.BuildFlavor
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDayAction
import pl.lanvovio.dietandtraining.ui.dateselect.DateModel
import pl.lanvovio.dietandtraining.ui.sync.HealthCompletedEvent
import timber.log.Timber

abstract class BaseWorkoutPlanPresenter(private val workoutJobManager: WorkoutDataManager,
                                        private val trainingsDataService: TrainingRepository,
                                        private val preferences: PreferencesStore, private val analyticManager: AnalyticsTracker,
                                        private val fitSynchronizer: FitSynchronizer) : BasePresenter<BaseWorkoutPlanView>() {
    /**
     * Coroutine for the delayed Fit prompt started in onResumed; cancelScheduledJob cancels it.
     */
    private var syncJob: Job? = null
    /**
     * Starts as today's date in the app's date pattern; selectDate and updateCurrentDate replace
     * it.
     */
    private var currentDate: String =
        LocalDate.now().format(DateTimeFormatter.ofPattern(DietAppConfig.datePattern()))
    /**
     * Cached dates last shown; null means nothing is cached, so fetchDates treats the next result
     * as changed.
     */
    private var dates: MutableList<DateModel>? = null

    /**
     * Logs the training day event for the current date and selects the date in the view.
     */
    fun onSelectDay() {
        val date = DateParser.parseDateLenient(currentDate)!!
        // Both callbacks select currentDate in the view; only a successful load logs the analytics
        // event with the day's program and training ids.
        trainingsDataService.loadWorkoutDetails(
            date,
            {
                val dayAction = TrainingDayAction(it.day.programId, it.day.trainingId)
                analyticManager.logEvent(view?.baseActivity, dayAction, dayAction.parameters)
                view?.selectDate(currentDate)
            },
            {
                view?.selectDate(currentDate)
            })
    }

    open fun onStop() {}

    /**
     * Compares two lists of dates element by element.
     * @return non empty list if lists are different
     */
    private fun <T : Comparable<T>> selectChangedDates(
        dates1: List<T>,
        dates2: List<T>
    ): List<T> {
        // Only elements of dates1 are collected, and dates2 must be at least as long; fetchDates
        // checks that the sizes are equal before calling.
        val changedDates = ArrayList<T>()
        dates1.forEachIndexed { i, date ->
            if (date.compareTo(dates2[i]) != 0) {
                changedDates.add(date)
            }
        }
        return changedDates
    }

    private fun selectCurrentDateIfPresent(dates: List<out DateModel>): Boolean {
        dates.forEach {
            try {
                // currentDate is parsed leniently while each entry is parsed strictly; an entry
                // whose parse throws is skipped and the loop goes on.
                val date = DateParser.parseDateLenient(currentDate)
                val sDate = DateParser.parseDate(it.originalDate!!)
                if (sDate?.compareTo(date) == 0) {
                    // The first matching entry is selected and the search stops.
                    selectDate(dates.indexOf(it))
                    return true
                }
            } catch (e: ParseException) {
                e.printStackTrace();
            }
        }
        return false
    }

    private fun deleteDate(deletedDate: String) {
        // Removes stored progress for the date, then asks the view to reload its details.
        workoutJobManager.deleteProgressForDate(deletedDate)
        view?.refreshWorkoutDetails()
    }

    fun clearDates() {
        dates = null
    }

    fun showNoWorkouts() {
        view?.onRetry()
    }

    fun onSyncRequested() {
        analyticManager.logEvent(view?.baseActivity, HealthCompletedEvent);
        view?.showSynchronizationAlert()
    }

    protected fun getDates() = dates

    protected fun setDates(dates: MutableList<DateModel>?) {
        this.dates = dates
    }

    protected fun fetchDates() {
        view?.showProgressDialog()
        trainingsDataService.loadWorkoutDays({
            val currentDates = dates
            // Rebuild only when there is no cache, the count changed or any element compares
            // unequal; otherwise just hide the progress dialog.
            if (currentDates == null || currentDates.size != it.size || selectChangedDates(
                    currentDates,
                    it
                ).isNotEmpty()
            ) {
                dates = it.toMutableList()
                observeDates()
            } else {
                view?.hideProgressDialog()
            }
        }, {
            // On repository failure, fall back to the dates stored locally.
            loadDates()
            view?.hideProgressDialog()
        })
    }

    protected fun getPreferences() = preferences

    protected fun getCurrentDate() = currentDate

    //region Abstract functions
    abstract fun reloadView()

    abstract fun showDates()

    abstract fun onDateSelectionChanged()
    //endregion

    //region Data observing
    protected fun observeDates() {
        disposables.add(Observable.just(dates)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.onSuccess()
            }
            .flatMapIterable { it }
            .doAfterNext {
                // Ensures each date has a WorkoutDetailsEntity: a missing one is inserted as a
                // date-only placeholder and committed, while an existing one cancels the
                // transaction, so no date is inserted twice.
                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()
                val workoutDetailsResult = realm.where(WorkoutDetailsEntity::class.java)
                    .equalTo("date", it.originalDate)
                    .findFirst()
                if (workoutDetailsResult == null) {
                    val workoutDetailsEntity = WorkoutDetailsEntity()
                    workoutDetailsEntity.date = it.originalDate
                    workoutDetailsEntity.isOnlyDate = true
                    realm.insert(workoutDetailsEntity)
                    realm.commitTransaction()
                } else {
                    realm.cancelTransaction()
                }
                realm.close()
            }
            .toList()
            .toObservable()
            .subscribe(
                {
                    // A non-empty list goes to onDatesReady for selection; an empty one makes the
                    // view reload the plan. showDates runs in both cases.
                    if (it.size > 0) {
                        view?.hideProgressDialog()
                        onDatesReady(it.toMutableList())
                    } else {
                        view?.reloadWorkoutPlan()
                    }
                    showDates()
                },
                {
                    Timber.e(it)
                    // Any failure, including one in the Realm step, falls back to the locally
                    // stored dates.
                    loadDates()
                })
        )
    }

    /**
     * Subclasses may override this to change how a day is chosen once the list is ready.
     */
    protected open fun onDatesReady(dates: MutableList<DateModel>) {
        selectCurrentOrNearest(dates)
    }

    private fun selectCurrentOrNearest(dates: MutableList<DateModel>) {
        if (!selectCurrentDateIfPresent(dates)) {
            selectNearestDate(dates)
        }
    }

    private fun selectNearestDate(dates: MutableList<DateModel>) {
        // Example: if today is the 10th and the dates are the 5th, 8th and 12th, index 2 is
        // selected; with only the 5th and 8th none qualifies, so the last index, 1, is selected.
        val today = DateParser.truncateToDay(Calendar.getInstance().time)
        var isSelected = false
        dates.forEach { trainingDateModel ->
            try {
                val date = DateParser.parseDate(trainingDateModel.originalDate!!)
                if (today.compareTo(date) == 0 || date?.after(today) == true) {
                    selectDate(dates.indexOf(trainingDateModel))
                    isSelected = true
                    // Returns from selectNearestDate itself, since forEach is inline.
                    return
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (!isSelected && dates.isNotEmpty()) {
            selectDate(dates.size - 1)
        }
    }

    private fun loadDates() {
        // Strings that don't parse as yyyy-MM-dd are dropped; the rest become DateModel entries
        // with false as the second argument.
        disposables.add(workoutJobManager.getWorkoutDates()
            .flatMapIterable { it }
            .filter {
                val dateMatcher = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                var date: Date? = null
                try {
                    date = dateMatcher.parse(it)!!
                } catch (e: ParseException) {
                    Timber.d(e, "Prevented crash - check try catch viability at crashlytics! (ANDROID-254: bug fix - wrong date saved in database)")
                }
                return@filter date != null
            }
            .map {
                return@map DateModel(it, false)
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .subscribe(
                {
                    // Non-empty results replace the cache and go through the same selection as in
                    // observeDates; an empty list shows the view's progress state instead.
                    if (!it.isEmpty()) {
                        view?.hideProgressDialog()
                        val loadedDates = it.toMutableList()
                        dates = loadedDates
                        onDatesReady(loadedDates)
                        showDates()
                    } else {
                        view?.showProgress()
                    }
                },
                {
                    Timber.d(it, "Select day error: ")
                },
                {}))
    }
    //endregion

    fun onRefresh() {
        view?.onSuccess()
        reloadView()
    }

    fun deleteCurrentDate() {
        deleteDate(currentDate)
    }

    fun onResumed() {
        reloadView()
        view?.activity?.let { activity ->
            val isShown = preferences.getBoolean("pref_fit_sync_prompt_shown", false)
            val shouldSync = !fitSynchronizer.hasFitPermissions(activity)
            val isSyncEnabled = BuildFlavor.isFitEnabled()
            if (!isShown && shouldSync && isSyncEnabled) {
                // Waits 2000 ms off the main thread, then on the main thread marks the prompt as
                // shown before opening it, so it appears once.
                syncJob = CoroutineScope(Dispatchers.IO).launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        preferences.putBoolean("pref_fit_sync_prompt_shown", true)
                        view?.openSynchronization()
                    }
                }
            }
        }
    }

    protected open fun selectDate(position: Int) {
        // currentDate changes only if the entry and its originalDate are non-null;
        // onDateSelectionChanged runs either way.
        dates?.get(position)?.originalDate?.let { setCurrentDate(it) }
        onDateSelectionChanged()
    }

    protected fun setCurrentDate(nextDate: String) {
        currentDate = nextDate
    }

    fun cancelScheduledJob() {
        syncJob?.cancel()
    }

    fun updateCurrentDate(nextDate: String?) {
        // A null date is ignored and the current one is kept.
        nextDate?.let { setCurrentDate(it) }
    }

    companion object
}
