/*
 * Drives a workout program settings screen. On creation it fills the view from the stored lector,
 * Spotify and intensity preferences, then logs an analytics event. saveSettings stores the two
 * toggles at once. Only when the intensity changed does it send the new level to the server,
 * reload the workout details for date, save them locally and then store the level. The other
 * methods each run one asynchronous job, a workout data manager call or a Spotify token exchange,
 * and show progress UI around it; every subscription is added to disposables.
 */
package pl.lanvovio.dietandtraining.ui.program

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity.Mapper.from
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.ui.analytics.NoTrainingsAction
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay
import pl.lanvovio.dietandtraining.ui.workout.setup.programsettings.intensity.IntensityLevel

class ProgramPresenter @Inject constructor(
    private val userService: UserService,
    private val spotifyService: SpotifyTokenService,
    private val preferences: PreferencesStore,
    private val workoutJobManager: WorkoutDataManager,
    private val trainingsDataService: TrainingRepository,
    private val analyticManager: AnalyticsTracker
) : BasePresenter<SimpleWorkoutSettingsView>() {

    /**
     * The day whose workout is reloaded after an intensity change, parsed as yyyy-MM-dd. It must
     * be assigned before saveSettings is called with a new intensity, since reading it unassigned
     * throws.
     */
    lateinit var date: String

    /**
     * Uses these defaults: intensity 0, lector on, Spotify off. The view?.run block means nothing
     * is applied while no view is attached.
     */
    private fun applyPreferences() {
        val isLectorEnabled = preferences.getBoolean("pref-program-lector", true)
        val isSpotifyEnabled = preferences.getBoolean("pref-program-spotify-enable", false)

        view?.run {
            setIntensity(preferences.getInt("pref-program-intensity", 0))
            setLectorChecked(isLectorEnabled)
            setSpotifyChecked(isSpotifyEnabled)
        }
    }


    fun observeWorkouts() {
        // Shows the progress dialog on subscribe, does the work on the IO scheduler and reports
        // back on the main thread. On success the view is asked to finish; on error the dialog is
        // hidden and the throwable goes to handleError.
        disposables.add(
            workoutJobManager.clearAllProgressAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view!!.showProgressDialog()
                }
                .subscribe(
                    {
                        view!!.hideProgressDialog()
                        view!!.onFinishRequested()
                    },
                    {
                        view?.hideProgressDialog()
                        handleError(it)
                    }
                )
        )
    }



    /**
     * Answers through the view: finishWithResult(true) after a changed intensity was saved, and
     * finishWithResult(false) when it was unchanged.
     */
    fun saveSettings(
        isLectorEnabled: Boolean,
        intensityLevel: Int,
        isSpotifyEnabled: Boolean
    ) {

        // Both toggles are saved right away, whatever happens to the intensity request below.
        preferences.putBoolean("pref-program-spotify-enable", isSpotifyEnabled)
        preferences.putBoolean("pref-program-lector", isLectorEnabled)

        // When no intensity is stored yet, the stored value counts as LOW.order, so choosing LOW
        // on the first run counts as unchanged and sends no request.
        val initiallySelectedIntensity = preferences.getInt(
            "pref-program-intensity",
            IntensityLevel.LOW.order)

        if (initiallySelectedIntensity != intensityLevel) {

            disposables.add(
                userService
                    .setVideoWorkoutIntensity(IntensityLevel.orderOf(intensityLevel)
                        .getName())
                    .doOnSubscribe {
                        // Runs as soon as the chain is subscribed, before the server has answered.
                        view?.apply {
                            showMessage(hostActivity.getString(R.string.global_saving_in_progress))
                            onSuccess()
                        }
                    }
                    .flatMap {
                        // Bridges the callback-based loader into the stream; a failure hides the
                        // dialog and ends this inner Observable with an error.
                        Observable
                            .create<TrainingDay> { emitter ->
                                trainingsDataService.loadWorkoutDetails(
                                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!,
                                    { d ->
                                        emitter.onNext(d.day)
                                    },
                                    {
                                        view?.hideProgressDialog()
                                        emitter.onError(IllegalStateException("Workout details could not be loaded"))
                                    }
                                )
                            }
                            .subscribeOn(Schedulers.io())
                    }
                    .map { from(it) }
                    .map {
                        // This map and the save run on the thread the loader calls back on; only
                        // the subscriber below is moved to the main thread.
                        it.date = date
                        workoutJobManager.saveWorkout(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({

                        // The new level is stored only here, so a failed chain keeps the old value
                        // and the next save with the same choice sends the request again. This
                        // block runs once for each day the loader emits.
                        preferences.putInt("pref-program-intensity", intensityLevel)
                        view?.hideProgress()
                        view?.finishWithResult(true)

                    }, {

                        view?.hideProgress()
                        handleError(it)
                    })
            )

        } else {

            // The intensity is unchanged, so nothing is sent.
            view?.finishWithResult(false)
        }
    }

    override fun onViewCreated() {

        applyPreferences()

        analyticManager.logEvent2(view?.baseActivity, NoTrainingsAction)
    }

    fun connectSpotify(code: String?) {
        // No schedulers are set here, so these callbacks run wherever fetchTokens emits. The empty
        // completion handler means that completing without a value changes nothing in the view.
        disposables.add(
            spotifyService.fetchTokens(code!!)
                .doOnSubscribe {
                    view!!.showSpotifyProgress()
                }
                .subscribe(
                    {
                        view!!.hideProgress()
                        view!!.onSpotifyTokens(it)
                    },
                    {
                        it.printStackTrace()
                        view!!.hideProgress()
                        view!!.showSpotifyError()
                    },
                    {

                    }
                )
        )
    }
}
