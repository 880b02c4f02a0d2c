/*
 * Presenter for a training-program settings screen. It reads the start date, selected week days,
 * intensity, lector and Spotify toggles from the view and validates them. It then sends them to
 * the user service to create a video workout program. On success it stores the choices in
 * preferences and finishes the screen. The shared state is program and startDate: program must be
 * assigned before onInit or any handler runs, because it is read with !!, and onInit fills
 * startDate with today when none is chosen.
 */
package pl.lanvovio.dietandtraining.ui.programsettings

import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.toDatePattern
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.workout.setup.programsettings.intensity.IntensityLevel.orderOf

class ProgramSettingsPresenter @Inject constructor(private val userService: UserService, private val spotifyService: SpotifyTokenService, private val preferences: PreferencesStore, private val workoutJobManager: WorkoutDataManager, private val accountManager: SessionStorage, private val analyticManager: AnalyticsTracker, private val languageManager: LanguageManager) : BasePresenter<ProgramSettingsView>() {

    /**
     * Stays null until onDateSelected runs; submitProgram dereferences it with !!, so submission
     * depends on onInit or a date pick having set it.
     */
    private var startDate: Date? = null

    var program: TrainingProgramMetadata? = null

    /**
     * Counts the chosen days as the number of '1' digits in the encoded mask. For example,
     * [1,0,1,0,1,0,0] gives 84, then "1010100", then 3 days, which is valid only if 3 lies between
     * minDaysPerWeek and maxDaysPerWeek. A program with minDaysPerWeek of 7 or more skips the
     * range check and always passes.
     */
    private fun isSelectedDaysValid(): Boolean {
        val daysBinary = view?.getSelectedWeekDays()?.toMutableList() ?: mutableListOf<Int>()
        val number = Integer.toBinaryString(encodeSelectedDays(daysBinary))
        val days = number.replace("0", "").length

        if (program!!.minDaysPerWeek < 7 && (days < program!!.minDaysPerWeek || days > program!!.maxDaysPerWeek))
            return false

        return true
    }

    /**
     * Besides answering the question, every call writes the program type name to preferences, so
     * loadPreferences, submitProgram and onInit each store it again.
     */
    private fun isYogaProgram(): Boolean {
        val type = program!!.type.name
        preferences.putString("pref-selected-program-type", type)
        return type == "yoga"
    }

    /**
     * Turns the per-day list into a bitmask by joining the entries as binary digits, so each entry
     * is expected to be 0 or 1; the first (Monday) row is the highest bit. With a Sunday-first
     * locale the first entry is rotated to the end.
     * Example: [1,0,1,0,1,0,0] joins to "1010100", which is 84.
     */
    private fun encodeSelectedDays(days: MutableList<Int>): Int {
        // When the week starts on Sunday, the first entry is moved to the end
        if (WeekFields.of(languageManager.locale).firstDayOfWeek == DayOfWeek.SUNDAY) {
            // This rotation changes the caller's list, which is why both callers pass a fresh
            // toMutableList copy from the view.
            days.add(days[0])
            days.removeAt(0)
        }
        val joined = TextUtils.join("", days)
        // Parses the joined digits in base 2, so any entry other than 0 or 1, or an empty list,
        // makes toInt throw NumberFormatException.
        return joined.toInt(2)
    }

    /**
     * Restores the saved toggles, defaulting the lector to on and Spotify to off. The saved
     * intensity, default 0, is restored only for non-yoga programs, because yoga submissions store
     * -1.
     */
    private fun loadPreferences() {
        val lector = preferences.getBoolean("pref-program-lector", true)
        val spotify = preferences.getBoolean("pref-program-spotify-enable", false)
        view?.apply {
            if (!isYogaProgram())
                selectIntensity(preferences.getInt("pref-program-intensity", 0))

            setDaysProgramChecked(lector)
            setSpotifyChecked(spotify)
        }
        checkWorkoutAccess()
    }

    private fun isDateSet(date: Date?): Boolean {
        return date != null
    }

    /**
     * Yoga sends intensity -1. A detached view yields null, which becomes 0. The lector and
     * Spotify switches become 1 or 0 flags before createProgram.
     */
    private fun submitProgram() {
        view?.showLoadProgream()
        val daysBinary = view?.getSelectedWeekDays()?.toMutableList() ?: mutableListOf<Int>()
        val daysOfWeek = encodeSelectedDays(daysBinary)

        val intensity = if (isYogaProgram()) -1 else view?.getSelectedIntensityLevel()
        val spotify = if (view?.isSpotifyChecked() == true) 1 else 0
        val second = if (view?.isDaysProgramChecked() == true) 1 else 0

        // All seven days are selected when the program requires every day
        val daysInWeek = if (program!!.minDaysPerWeek == 7) 0b1111111 else daysOfWeek

        // The request uses a fixed yyyy-MM-dd format, separate from the display pattern used in
        // onDateSelected.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startDate = dateFormat.format(this.startDate!!.time)

        createProgram(startDate, daysInWeek, intensity ?: 0, second, spotify == 1)
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. There,
     * doOnNext clears local workout data before the success consumer saves the settings, so the
     * old program's data is removed first. On failure the loader is hidden, and mapped field
     * errors take precedence over generic handling.
     */
    private fun createProgram(startDate: String, daysOfWeek: Int, intensity: Int, second: Int, spotify: Boolean) {
        subscriptions.add(userService.createVideoWorkoutProgram(program!!.id, startDate, daysOfWeek, orderOf(intensity).getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { workoutJobManager.deleteAllData() }
                .subscribe(Consumer {
                    preferences.putBoolean("pref-program-lector", second == 1)
                    preferences.putInt("pref-program-intensity", intensity)
                    preferences.putInt("pref-program-selected-id", program!!.id)
                    preferences.putString("pref-program-selected-title", program!!.name)
                    preferences.putBoolean("pref-program-spotify-enable", spotify)
                    // Reset so the end-of-program notice can appear again for the newly created
                    // program.
                    preferences.putBoolean("pref-end-of-program-shown", false)

                    analyticManager.setUserProperty("User_Program", program!!.name)

                    view!!.onFinishRequested()
                }, Consumer { throwable ->
                    view?.hideLoadProgram()
                    val mappedErrors = errorCodeHelper.getErrorFields(throwable)
                    // If the mapped errors are non-empty but lack startDate, nothing is shown
                    // beyond hiding the loader.
                    if (mappedErrors != null && !mappedErrors.isEmpty()) {
                        if (mappedErrors.containsKey("startDate")) {
                            view!!.showError(mappedErrors["startDate"]!!)
                        }
                    } else {
                        handleError(throwable)
                    }
                }, Action { })
        )
    }

    /**
     * Unlike isFormValid, this check shows no error messages and only toggles the navigation
     * control.
     */
    private fun updateSubmitState() {
        if (!isDateSet(startDate) || !isSelectedDaysValid())
            view?.disableProgressNavigation()
        else
            view?.enableProgressNavigation()
    }

    private fun isFormValid(): Boolean {
        // The && short-circuits: when the date is missing, only its error is shown and the days
        // are not checked.
        return isStartDateValid() && areDaysValid()
    }

    private fun isStartDateValid(): Boolean {
        val isSelected = isDateSet(startDate)
        if (!isSelected) {
            view?.showDaysNotSelectedError()
        }

        return isSelected
    }

    private fun areDaysValid(): Boolean {
        val daysValid = isSelectedDaysValid()
        if (!daysValid) {
            view?.showPassedDaysError()
        }

        return daysValid
    }

    private fun checkWorkoutAccess() {
        // A value of 0 shows the go-next button and any other value shows the end button; view!!
        // requires an attached view.
        when (accountManager.user.hasWorkoutAccess) {
            0 -> view!!.showGoNextButton()
            else -> view!!.showEndButton()
        }
    }

    fun onDateSelected(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        // The month uses Calendar's zero-based numbering, so 0 is January; the time of day stays
        // as the current moment because only the date fields are set.
        cal.set(year, month, day)
        startDate = cal.time

        val dateFormat = SimpleDateFormat(DietAppConfig.DISPLAY_DATE.toDatePattern(), Locale.getDefault())
        view?.setDate(dateFormat.format(startDate!!))
    }

    fun onSaveClicked() {
        submitProgram()
    }

    /**
     * Re-evaluates access and submit state, since the view may have changed while paused.
     */
    fun onViewResumed() {
        checkWorkoutAccess()
        updateSubmitState()
    }

    /**
     * Validation errors stop here. Only programs without restriction are submitted directly; any
     * other restriction closes the settings without creating a program.
     */
    fun onNextClicked() {
        if (!isFormValid()) {
            return
        }

        if (program!!.restriction == PregnancyStatus.NONE) {
            submitProgram()
        } else {
            view?.closeProgramSettings()
        }
    }

    fun onInit() {
        loadPreferences()

        if (!isYogaProgram()) {
            view?.showIntensivityLayout()
        } else {
            view?.hideIntensivityLayout()
        }

        // Defaults to today only when no date was picked, so re-initialising keeps an earlier
        // choice; onDateSelected also updates the displayed text.
        if(startDate == null) {
            val cal = Calendar.getInstance()
            cal.time = Date()
            onDateSelected(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun onCancelClicked() {
        view?.openPricing()
    }

    fun onDateClicked() {
        view?.showDatePicker()
    }

    fun onDaysChanged() {
        updateSubmitState()
    }

    fun onIntensityChanged() {
        updateSubmitState()
    }

    fun connectSpotify(code: String?) {
        // The code must be non-null because of !!. The progress message appears on subscribe and
        // is hidden on both success and error. No schedulers are applied here.
        subscriptions.add(spotifyService.fetchTokens(code!!)
                .doOnSubscribe { view!!.showSpotifyLoadProgressMessage() }
                .subscribe(Consumer { accessMetadata ->
                    view!!.hideProgress()

                    view!!.saveSpotifyTokens(accessMetadata)
                }, Consumer { e ->
                    e.printStackTrace()
                    view!!.hideProgress()
                    view!!.showSpotifyAuthError()
                }, Action { }))
    }

}
