/*
 * Runs a guided workout for one date: it loads the workout from Realm, resumes at the first
 * exercise that is neither completed nor skipped, and walks through the exercise groups using two
 * indices. Loading, the Next and Previous buttons, and the player's end-of-playback callbacks all
 * share these indices and the countdown subscriptions. Each step cancels the running countdowns,
 * records the exercise in WorkoutDataManager, moves the indices, stores the group type, then
 * queues ExoPlayer sources built from local files and starts a ten-emission overlay countdown.
 * Moving past the last exercise submits the done time with the skipped ids, writes the result to
 * Realm and saves burned calories through FitManager. loadWorkout must run first, because date and
 * workoutDetailsEntity are read with lateinit and !! almost everywhere.
 */
package pl.lanvovio.dietandtraining.ui.workout

import javax.inject.Inject
import android.net.Uri
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.common.Ticker
import pl.lanvovio.dietandtraining.core.model.Audio
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.AudioEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.Direction
import pl.lanvovio.dietandtraining.serialization.fit.FitManager
import pl.lanvovio.dietandtraining.ui.analytics.ExerciseDetailsEvent
import pl.lanvovio.dietandtraining.ui.analytics.ProgramOpenedEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDayEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingDayOpenedEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingMusicSelectEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingPlanSelectEvent
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseKind
import pl.lanvovio.dietandtraining.usecase.training.SaveSkippedExercisesUseCase

/**
 * Presenter for WorkoutSettingsView; most methods dereference view with !!, so they expect a view
 * to be attached.
 */
class WorkoutPresenter @Inject constructor(private val realm: Realm, private val preferences: PreferencesStore,
                       private val workoutJobManager: WorkoutDataManager,
                       private val spotifyService: SpotifyTokenService,
                       private val analyticManager: AnalyticsTracker,
                       private val fitRepository: FitManager,
                       private val sendTrainingDone: SaveSkippedExercisesUseCase) : BasePresenter<WorkoutSettingsView>() {

    /**
     * One instance serves every countdown started here; onPlayStarted calls resume and
     * onPlaybackPaused calls pause on it.
     */
    private val rxTimer = Ticker()
    /**
     * Index into exercisesGroup[currentGroup].exercises; after the last exercise of a group it
     * resets to 0 in the next group.
     */
    private var currentExercise = 0
    /**
     * Index into exercisesGroup; it can reach exercisesGroup.size after the final exercise, which
     * isFinished and isOutOfRange detect.
     */
    private var currentGroup = 0
    /**
     * Set only by loadWorkout; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var date: String
    private var exercisesGroup: List<ExerciseGroupEntity> = ArrayList()
    /**
     * Countdown subscriptions, kept apart from the base disposables so navigation can cancel only
     * the countdowns.
     */
    private val subscriptions: MutableList<Disposable> = mutableListOf()
    /**
     * In-memory copy of the skipped ids for this date, seeded by loadSkippedExercises and sent
     * with the done request.
     */
    private val skippedExerciseIds: MutableList<String> = mutableListOf()
    /**
     * Sum of energyExpenditure for exercises finished by playback; trackWorkoutTime saves nothing
     * while it is 0.
     */
    private var caloriesBurned = 0
    private var startTimeMillis = 0L
    /**
     * Null until loadWorkout finds a workout with a matching date.
     */
    private var workoutDetailsEntity: WorkoutDetailsEntity? = null
    /**
     * Once set it stays true; only showExercisePreparationMessage reads it.
     */
    private var preventTrainingAutoStart = false

    /**
     * Checks the group index first so that indexing cannot overflow; with groups of sizes 3 and 2,
     * both (2,0) and (1,2) return true.
     */
    private fun isOutOfRange(): Boolean {
        if (currentGroup >= exercisesGroup.size) return true
        return currentExercise >= exercisesGroup[currentGroup].exercises.size
    }

    /**
     * Delegates to isValidPosition; with currentGroup equal to size, the first comparison fails
     * and the group list is never indexed.
     */
    private fun isFinished(): Boolean = !isValidPosition(currentGroup, currentExercise)


    /**
     * With groups of sizes 3 and 2, (1,1) is valid and (1,2) is not; negative indices are not
     * checked.
     */
    private fun isValidPosition(groupIndex: Int, exerciseIndex: Int): Boolean {
        return groupIndex <= exercisesGroup.size - 1 && exerciseIndex <= exercisesGroup[groupIndex].exercises.size - 1
    }

    private fun disposeAll() {
        subscriptions.forEach { it.dispose() }
    }

    /**
     * Persists completion keyed by the workout's date and the exercise id; it requires loadWorkout
     * to have found a workout.
     */
    private fun markExerciseCompleted(exercise: ExerciseDetailsEntity) {
        workoutJobManager.markExerciseCompleted(workoutDetailsEntity!!.date, exercise.id)
    }

    /**
     * Writes the skip both to the data manager and to skippedExerciseIds, so the done request and
     * storage agree.
     */
    private fun markExerciseSkipped(exercise: ExerciseDetailsEntity) {
        workoutJobManager.markExerciseSkipped(workoutDetailsEntity!!.date, exercise.id)
        skippedExerciseIds.add(exercise.id)
    }

    /**
     * MutableList.remove drops only the first matching id.
     */
    private fun unmarkExerciseSkipped(exercise: ExerciseDetailsEntity) {

        workoutJobManager.deleteSkippedExercise(workoutDetailsEntity!!.date, exercise.id)
        skippedExerciseIds.remove(exercise.id)
    }

    /**
     * Callers invoke it before moving the indices, so it looks at the group being left and logs
     * only when the position is on that group's first exercise.
     */
    private fun trackExerciseStart(groupChanged: Boolean) {
        if (!groupChanged) return

        if (exercisesGroup[currentGroup].isWarmUp) {
            analyticManager.logTrainingResumed(date)
        } else if (exercisesGroup[currentGroup].isMainTraining) {
            // The main-training event is logged only for group indices 0 through 3.
            if (currentGroup <= 3) {
                analyticManager.logTrainingStarted(date)
            }
        } else if (exercisesGroup[currentGroup].isStretching) {
            analyticManager.logTrainingPaused(date)
        }
    }

    /**
     * When isLastExercise is true, currentGroup may become exercisesGroup.size; callers then check
     * isFinished.
     */
    private fun moveForward(isLastExercise: Boolean) {
        if (isLastExercise) {
            currentGroup++
            currentExercise = 0
        } else {
            currentExercise++
        }
    }

    /**
     * When isFirstExercise is true, it requires currentGroup > 0, or the lookup uses index -1;
     * rewindToPrevious guards this.
     */
    private fun moveBackward(isFirstExercise: Boolean) {
        if (isFirstExercise) {
            currentGroup--
            currentExercise = exercisesGroup[currentGroup].exercises.size - 1
        } else {
            currentExercise--
        }
    }

    /**
     * Returns early without an attached view or application context, so nothing is saved in that
     * case; the end time is taken at call time.
     */
    private fun trackWorkoutTime() {
        if (caloriesBurned > 0 && startTimeMillis > 0) {
            val activity = view?.getBaseActivity() ?: return
            if (activity.applicationContext == null) return

            val workout = this.workoutDetailsEntity
            val title = workout?.title ?: ""
            val description = workout?.description ?: ""
            val endTime = System.currentTimeMillis()

            fitRepository.saveWorkout(title, description, startTimeMillis, endTime, caloriesBurned)
        }
    }

    /**
     * Builds one looping concatenation per video, with that video's files in order; a video with
     * two files and repeat 3 plays both files three times. A file that fails to open is logged and
     * left out.
     */
    private fun buildVideoSource(exercise: ExerciseDetailsEntity): MediaSource {
        val source = ConcatenatingMediaSource()
        for (video in exercise.videos) {
            val videoSources = ConcatenatingMediaSource()
            for (file in video.fileEntities) {
                try {
                    videoSources.addMediaSource(createMediaSource(File(file.localPath)))
                } catch (e: FileDataSource.FileDataSourceException) {
                    timber.log.Timber.e("Problem with setting up a file media source")
                    e.printStackTrace()
                }

            }
            // A repeat count of -1 is played as 1000 loops
            val repeat: Int = if (video.repeat == -1) 1000 else video.repeat
            source.addMediaSource(LoopingMediaSource(videoSources, repeat))
        }
        return source
    }

    /**
     * Returns null when there is no file entity or the file cannot be opened; showExercise skips
     * nulls, but loadWorkout passes the result to playTrack as is.
     */
    private fun createAudioSource(audioEntity: AudioEntity): MediaSource? {
        audioEntity.fileEntities ?: return null

        try {
            return createMediaSource(File(audioEntity.fileEntities.localPath))
        } catch (e: FileDataSource.FileDataSourceException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the file right away, so a missing or unreadable file throws here, where callers catch
     * it. The factory hands back this same opened instance, and its uri feeds the MediaItem.
     */
    @Throws(FileDataSource.FileDataSourceException::class)
    private fun createMediaSource(file: File): MediaSource {
        val extractorsFactory = DefaultExtractorsFactory()
        val dataSpec = DataSpec(Uri.fromFile(file))
        val fileDataSource = FileDataSource()
        fileDataSource.open(dataSpec)
        val factory = DataSource.Factory { fileDataSource }
        return ProgressiveMediaSource.Factory(factory, extractorsFactory).createMediaSource(MediaItem.fromUri(fileDataSource.uri!!))
    }

    /**
     * Skips the write once currentGroup has passed the last group, so at the end the stored type
     * stays that of the last group.
     */
    private fun persistCurrentGroupType() {
        if (currentGroup <= exercisesGroup.size - 1) {
            preferences.putString(PREF_CURRENT_GROUP_TYPE, exercisesGroup[currentGroup].type.name)
            view!!.applySubtitleColors()
        }
    }

    private fun showWorkoutSummary() {
        val event = TrainingMusicSelectEvent(workoutDetailsEntity!!.programId, workoutDetailsEntity!!.trainingDayId)
        analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())
    }

    /**
     * Sends the program id, date, current time in SERVER_FORMAT and skipped ids; success writes
     * the time to Realm, and errors are only logged.
     */
    private fun submitTrainingDone() {
        val doneAt = SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).format(Calendar.getInstance().time)

        disposables.add(
            sendTrainingDone.execute(
                SaveSkippedExercisesUseCase.Params(workoutDetailsEntity!!.programId, date, doneAt, skippedExerciseIds)
            )
                    .subscribe(
                            { aBoolean -> onTrainingDoneResult(doneAt, aBoolean) },
                            { throwable -> logError(throwable) }
                    )
        )
    }

    /**
     * workoutDetailsEntity came from a Realm query, so it is a managed object and can only be
     * changed inside a write transaction.
     */
    private fun onTrainingDoneResult(doneAt: String, aBoolean: Boolean) {
        realm.executeTransaction { realm -> saveWorkoutDoneAt(doneAt, realm) }
    }

    /**
     * Parses doneAt with the same pattern that produced it, so the stored Date matches the string
     * that was sent.
     */
    private fun saveWorkoutDoneAt(doneAt: String, realm: Realm) {
        workoutDetailsEntity?.workoutDoneAt = SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(doneAt)
        workoutDetailsEntity?.setExercisesSkipped(skippedExerciseIds)
    }

    private fun logError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }

    /**
     * Example: with groups of sizes 3 and 2, only (1,1) returns true; when currentGroup differs
     * from size - 1, the && stops before indexing.
     */
    fun isAtEnd(): Boolean =
            currentGroup == exercisesGroup.size - 1 && currentExercise == exercisesGroup[currentGroup].exercises.size - 1

    fun isAtStart(): Boolean = currentGroup == 0 && currentExercise == 0

    /**
     * The event title is read after moving; goToNextExercise does nothing on the last exercise, so
     * with non-empty groups the index stays in range.
     */
    fun onNextClicked() {
        goToNextExercise()
        updateNavigationButtons()
        // Falls back to the literal string "null" when no program title is stored.
        trackExerciseNavigation(Direction.FORWARD,
                exercisesGroup[currentGroup].exercises[currentExercise]!!.title,
                preferences.getString(PREF_PROGRAM_SELECTED_TITLE, "null")!!)
    }

    /**
     * At (0,0) rewindToPrevious does nothing, so the event repeats the first exercise's title.
     */
    fun onPreviousClicked() {
        rewindToPrevious()
        updateNavigationButtons()
        trackExerciseNavigation(Direction.BACKWARD,
                exercisesGroup[currentGroup].exercises[currentExercise]!!.title,
                preferences.getString(PREF_PROGRAM_SELECTED_TITLE, "null")!!)
    }

    private fun trackExerciseNavigation(direction: Direction, exerciseTitle: String, programTitle: String) {
        val event = ExerciseDetailsEvent(workoutDetailsEntity!!.programId, workoutDetailsEntity!!.trainingDayId,
                direction == Direction.FORWARD,
                exerciseTitle,
                programTitle)

        analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())
    }

    /**
     * Saves the fit workout first, then asks the view for program info, with -1 and an empty date
     * as fallbacks when no workout is loaded.
     */
    private fun notifyWorkoutFinished() {
        trackWorkoutTime()

        view?.let {
            it.showProgramInfo(workoutDetailsEntity?.programId ?: -1, workoutDetailsEntity?.trainingDayId ?: -1, workoutDetailsEntity?.date ?: "")
        }
    }

    fun refreshView() {
        notifyWorkoutFinished()
    }

    /**
     * Same effect as preventAutoStart.
     */
    fun suppressAutoStart() {
        preventTrainingAutoStart = true
    }

    fun preventAutoStart() {
        preventTrainingAutoStart = true
    }

    fun onFinishClicked() {
        view?.showEmptyState()
        trackTrainingDay()
    }

    fun trackTrainingDay() {
        val event = TrainingDayEvent(workoutDetailsEntity!!.programId, workoutDetailsEntity!!.trainingDayId)
        analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())
    }

    /**
     * Logs, submits the done request, then saves the fit workout; the Realm write happens later,
     * when the request succeeds.
     */
    private fun finishWorkout() {
        analyticManager.logTrainingSelected(date)
        submitTrainingDone()
        trackWorkoutTime()
    }

    /**
     * Does nothing at (0,0). The step order matches goToNextExercise, except that the exercise
     * landed on is unmarked as skipped, so it counts as pending again. From (1,0) with a first
     * group of 3, it lands on (0,2).
     */
    private fun rewindToPrevious() {
        if (currentExercise > 0 || currentGroup != 0) {
            disposeAll()
            val trackStart = currentExercise == 0
            trackExerciseStart(trackStart)
            moveBackward(trackStart)
            unmarkExerciseSkipped(
                exercisesGroup[currentGroup].exercises[currentExercise])
            persistCurrentGroupType()
            showCurrentExercise()
        }
    }

    /**
     * Resumes the shared ticker rather than starting a new countdown.
     */
    private fun resetCountdown() {
        rxTimer.resume()
    }

    /**
     * Uses the current indices, so call it after they have moved.
     */
    private fun updateNavigationButtons() {
        if (isAtStart()) {
            view?.hidePreviousButton()
        } else {
            view?.showPreviousButton()
        }

        if (isAtEnd()) {
            view?.hideNextButton()
        } else {
            view?.showNextButton()
        }
    }

    /**
     * Resets the start time and reloads the workout on each call; when no workout matches, only
     * the sound preferences are applied.
     */
    fun loadWorkout(date: String) {
        this.date = date
        startTimeMillis = System.currentTimeMillis()
        workoutDetailsEntity = realm.where(WorkoutDetailsEntity::class.java).equalTo("date", date).findFirst()

        if (workoutDetailsEntity != null) {
            val event = ProgramOpenedEvent(workoutDetailsEntity?.programId ?: 0)
            analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())

            loadSkippedExercises()

            // The lector setting defaults to on.
            val showAudio = preferences.getBoolean(PREF_PROGRAM_LECTOR, true)
            exercisesGroup = workoutDetailsEntity!!.exerciseGroups
            restoreProgress(workoutDetailsEntity!!)
            // Returns early when restoreProgress found every exercise handled, or when there are
            // no groups.
            if (isOutOfRange()) {
                view?.showEmptyState()
                loadPreferences()
                return
            }
            showExercise(currentExercise, currentGroup)
            // Indexes exercisesGroup directly; the check above returns early when every exercise
            // is handled or the group list is empty.
            preferences.putString(PREF_CURRENT_GROUP_TYPE, exercisesGroup[currentGroup].type.name)
            view!!.applySubtitleColors()

            // The intro plays only at the very first exercise, when intro audio has a file and the
            // lector is on; the play button stays disabled until displayExerciseOverlay enables
            // it.
            val hasIntro = workoutDetailsEntity!!.audio?.fileEntities != null

            if (currentGroup == 0 && currentExercise == 0 && hasIntro && showAudio) {
                view!!.showWorkoutDate(workoutDetailsEntity!!.title)
                view!!.setEnablePlayButton(false)
                val intro = workoutDetailsEntity!!.audio
                view!!.playTrack(createAudioSource(intro))
            } else {
                val exercise = exercisesGroup[currentGroup].exercises[currentExercise]
                view!!.play()
                // BREAK exercises get no countdown here.
                if (exercise.exerciseType != ExerciseKind.BREAK) {
                    // take keeps the first COUNTDOWN_SECONDS (10) emissions and filter passes only
                    // the value 9, which sets the overlay to its start state; completion after
                    // those emissions hides the overlay and shows the exercise header.
                    subscriptions.add(
                        rxTimer.startTimer()
                            .doOnSubscribe { startExerciseTimer(exercise) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .take(COUNTDOWN_SECONDS.toLong())
                            .filter { aLong -> isValidTimerValue(aLong) }
                            .subscribe(
                                { t -> handleVideoReady(t) },
                                { throwable -> handleVideoDetailsError(throwable) },
                                { completeExerciseTimer(exercise) })
                    )
                }
            }
        }
        // Runs on every path, and view!! inside expects an attached view.
        loadPreferences()
    }

    private fun startExerciseTimer(exercise: ExerciseDetailsEntity) {
        view!!.setNextExerciseOverlay(exercise.title)
    }

    private fun isValidTimerValue(aLong: Long?): Boolean {
        return aLong == 9L
    }

    private fun handleVideoReady(t: Long?) {
        view!!.setExerciseOverlayToStart()
    }

    private fun handleVideoDetailsError(throwable: Throwable) {}

    private fun completeExerciseTimer(exercise: ExerciseDetailsEntity) {
        view!!.hideOverlay()
        view!!.setExercise(exercise)
        view!!.showExerciseHeader()
    }

    /**
     * Used after navigation and playback completion; unlike loadWorkout, it also refreshes the
     * navigation buttons.
     */
    private fun showCurrentExercise() {
        val exercise = exercisesGroup[currentGroup].exercises[currentExercise]
        showExercise(currentExercise, currentGroup)
        view!!.play()
        updateNavigationButtons()

        // Non-break exercises get the same ten-emission countdown as in loadWorkout; BREAK
        // exercises show their header at once.
        if (exercise.exerciseType != ExerciseKind.BREAK) {
            subscriptions.add(rxTimer.startTimer()
                    .doOnSubscribe { showExerciseTitle(exercise) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(COUNTDOWN_SECONDS.toLong())
                    .filter { isRestFinished(it) }
                    .subscribe(
                            { handleNewVideoDetails(it) },
                            { handleRestError(it) },
                            { completeRestTimer(exercise) }
                    )
            )
        } else {
            view!!.hideDialog()
            view!!.setExercise(exercise)
            view!!.showExerciseHeader()
        }
    }

    /**
     * Same threshold as isValidTimerValue: only emission 9 passes.
     */
    private fun isRestFinished(rxTimer: Long): Boolean {
        return rxTimer == 9L
    }

    private fun showExerciseTitle(exercise: ExerciseDetailsEntity) {
        view!!.setNextExerciseOverlay(exercise.title)
    }

    private fun handleNewVideoDetails(t: Long?) {
        view!!.setExerciseOverlayToStart()
    }

    private fun handleRestError(throwable: Throwable) {}

    private fun completeRestTimer(exercise: ExerciseDetailsEntity) {
        view!!.hideOverlay()
        view!!.setExercise(exercise)
        view!!.showExerciseHeader()
    }

    /**
     * Order: warning check, hide the rest dialog, queue the video, prepare each audio at its start
     * offset, then update progress with this exercise's duration and the remaining total.
     */
    private fun showExercise(exerciseIndex: Int, groupIndex: Int) {
        showTimeWarningIfNeeded()
        view?.hideRestDialog()
        val exercise = exercisesGroup[groupIndex].exercises[exerciseIndex]
        val videoSource = buildVideoSource(exercise)
        view?.queueTrack(videoSource)

        exercise.audios?.forEach { audioEntity ->
            val audioSource = createAudioSource(audioEntity)
            audioSource?.let {
                // Only exercise-start and exercise-end audio is prepared with the loop flag set.
                val loop = audioEntity.typeSlug == Audio.TYPE_EXERCISE_START || audioEntity.typeSlug == Audio.TYPE_EXERCISE_END
                view!!.prepareTrack(it, audioEntity.start, loop)
            }
        }
        view?.updateProgress(exercise.durationWithPreview, calculateRemainingDuration())
        view?.setExercise(exercise)

        // The local name shadows the field, so this@WorkoutPresenter is needed to read the index
        // field.
        val currentGroup = exercisesGroup[this@WorkoutPresenter.currentGroup]
        view?.showExerciseGroup(currentGroup)
    }

    /**
     * Counts exercises up to and including the current one; with groups of sizes 3 and 4 at (1,1),
     * that is 3 + 2 = 5, which calls finishScreen. When currentGroup is 0, the range 0..-1 is
     * empty.
     */
    private fun showTimeWarningIfNeeded() {
        var exerciseCount = 0
        for (i in 0..currentGroup.minus(1)) {
            exerciseCount += exercisesGroup[i].exercises.size
        }
        exerciseCount += currentExercise + 1

        if (exerciseCount >= 5) {
            view?.finishScreen()
        }
    }

    /**
     * Does nothing when out of range or on the final exercise. Leaving an exercise with Next marks
     * it skipped, whereas completeExercise marks it completed.
     */
    private fun goToNextExercise() {
        if (isOutOfRange() ||
                (currentGroup == exercisesGroup.size - 1
                        && currentExercise == exercisesGroup[currentGroup].exercises.size - 1)) {
            return
        }

        disposeAll()
        markExerciseSkipped(
            exercisesGroup[currentGroup].exercises[currentExercise])
            val trackStart = currentExercise == 0
            trackExerciseStart(trackStart)
            // True when the current exercise is the last of its group, which tells moveForward to
            // switch groups.
            val movedToNewGroup = exercisesGroup[currentGroup].exercises.size - 1 == currentExercise
        moveForward(movedToNewGroup)
        persistCurrentGroupType()

        if (!isFinished()) {
            showCurrentExercise()
        } else {
            showNextExercise()
        }
    }

    private fun onSpotifyTokensAvailable(spotifyTokensServiceResponse: SpotifyTokens) {
        view!!.onSpotifyTokens(spotifyTokensServiceResponse)
    }

    /**
     * A null code throws before any request is made.
     */
    fun loadSpotifyTokens(code: String?) {
        disposables.add(spotifyService.refreshTokens(code!!)
                .subscribe({ spotifyTokens -> onSpotifyTokensLoaded(spotifyTokens) },
                        { throwable -> onSpotifyError(throwable) },
                        { onSpotifyTokensComplete() }))
    }

    private fun onSpotifyTokensLoaded(spotifyTokens: SpotifyTokens) {
        view!!.onSpotifyTokens(spotifyTokens)
    }

    private fun onSpotifyError(throwable: Throwable) {
        view!!.showSpotifyError()
    }

    private fun onSpotifyTokensComplete() {
    }

    /**
     * Calls fetchTokens with the playlist id, and the result goes to the same view callback used
     * for refreshed tokens.
     */
    fun loadSpotifyPlaylist(playlistId: String?) {
        disposables.add(spotifyService.fetchTokens(playlistId!!)
                .subscribe({ spotifyToken -> onSpotifyTokensAvailable(spotifyToken) },
                        { throwable -> onSpotifyLoadError(throwable) },
                        { onSpotifyPlaylistComplete() }))
    }

    private fun onSpotifyLoadError(throwable: Throwable) {
        view!!.showSpotifyError()
    }

    private fun onSpotifyPlaylistComplete() {
    }

    fun onWorkoutFinishedClicked() {
        view?.showSettings()
        showWorkoutSummary()
    }

    /**
     * Finishes the workout, then tells the view to show its delete-progress state.
     */
    private fun showNextExercise() {
        finishWorkout()
        view?.showDeleteProgress()
    }

    fun onPlaybackCompleted() {
        completeExercise()
    }

    /**
     * Only ExoPlayer's STATE_ENDED advances the workout; other states are ignored.
     */
    fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            completeExercise()
        }
    }

    /**
     * Safe calls cover a missing workout, but get still expects the current indices to be in
     * range. It adds a countdown without cancelling those already running.
     */
    fun displayExerciseOverlay() {
        val exercise = workoutDetailsEntity?.exerciseGroups?.get(currentGroup)?.exercises?.get(currentExercise)
        if (exercise != null) {
            subscriptions.add(rxTimer.startTimer()
                    .doOnSubscribe { showExercisePreparationMessage(exercise) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(COUNTDOWN_SECONDS.toLong())
                    .filter { isCountdownDone(it) }
                    .subscribe(
                            { handlePreparationVideoReady(it) },
                            { handlePreparationVideoError(it) },
                            { handlePreparationVideoDone(exercise) })
            )
        }
    }

    private fun isCountdownDone(aLong: Long?): Boolean {
        return aLong == 9L
    }

    private fun showExercisePreparationMessage(exercise: ExerciseDetailsEntity) {
        view!!.showTitle(exercise.title)
        view!!.setEnablePlayButton(true)

        // play is skipped once suppressAutoStart or preventAutoStart has been called.
        if (!preventTrainingAutoStart) {
            view!!.play()
        }
    }

    private fun handlePreparationVideoReady(t: Long?) {
        view!!.setExerciseOverlayToStart()
    }

    private fun handlePreparationVideoError(throwable: Throwable) {}

    private fun handlePreparationVideoDone(exercise: ExerciseDetailsEntity) {
        view!!.hideOverlay()
        view!!.setExercise(exercise)
        view!!.showExerciseHeader()
    }

    /**
     * Leaves the indices on the first pending exercise; if groups [2 done] and [1 done, 2 pending]
     * are given, it stops at (1,1). If every exercise is handled, it ends at (last group, its
     * size), which isOutOfRange reports; an empty list leaves (0,0), also out of range.
     */
    private fun restoreProgress(workoutDetailsEntity: WorkoutDetailsEntity) {
        // Stop at the first exercise that is neither completed nor skipped
        workoutDetailsEntity.exerciseGroups.forEachIndexed { groupIndex, group ->
            currentGroup = groupIndex
            currentExercise = 0

            for (exercise in group.exercises) {
                if (!workoutJobManager.isExerciseCompleted(exercise.id, workoutDetailsEntity.date)
                        && !workoutJobManager.isExerciseSkipped(exercise.id, workoutDetailsEntity.date)) {
                    return
                }
                currentExercise++
            }
        }
    }

    /**
     * Playback completion counts as done: it adds calories and marks the exercise completed before
     * advancing, and past the end it finishes the workout.
     */
    private fun completeExercise() {
        if (isOutOfRange()) {
            return
        }

        val exercise = exercisesGroup[currentGroup].exercises[currentExercise]
        caloriesBurned += exercise.energyExpenditure
        markExerciseCompleted(exercise)

        val groupChanged = currentExercise == 0
        val isLastExercise = exercisesGroup[currentGroup].exercises.size - 1 == currentExercise
        trackExerciseStart(groupChanged)
        moveForward(isLastExercise)
        persistCurrentGroupType()
        if (!isFinished()) {
            showCurrentExercise()
        } else {
            showNextExercise()
        }
    }

    /**
     * Sums durationWithPreview from the current exercise inclusive to the end; for groups [30, 40]
     * and [50] at (0,1), it returns 40 + 50 = 90.
     */
    private fun calculateRemainingDuration(): Int {
        var totalDuration = 0

        for (groupIndex in currentGroup until exercisesGroup.size) {
            val start = if (groupIndex == currentGroup) currentExercise else 0
            val exercises = exercisesGroup[groupIndex].exercises
            val end = exercises.size

            for (exIndex in start until end) {
                val exercise = exercises[exIndex]
                totalDuration += exercise.durationWithPreview
            }
        }
        return totalDuration
    }

    /**
     * Enabling reruns loadWorkout, which requeries, restores the position and resets the start
     * time; this requires date to have been set.
     */
    fun onSpotifyEnabledChanged(isEnabled: Boolean) {
        if (isEnabled) {
            view!!.showLoading()
            loadWorkout(date)
        } else {
            loadPreferences()
        }
    }

    /**
     * Resumes the countdown on every call, but logs the event only when firstTime is true.
     */
    fun onPlayStarted(firstTime: Boolean) {
        resetCountdown()
        val event = TrainingPlanSelectEvent(workoutDetailsEntity!!.programId, workoutDetailsEntity!!.trainingDayId)
        if (firstTime) {
            analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())
        }
    }

    /**
     * Pauses the countdown on every call, but logs the event only when firstTime is true.
     */
    fun onPlaybackPaused(firstTime: Boolean) {
        pauseCountdown()
        val event = TrainingDayOpenedEvent(workoutDetailsEntity!!.programId, workoutDetailsEntity!!.trainingDayId)
        if (firstTime) {
            analyticManager.logEvent2(view?.getBaseActivity(), event, event.toBundle())
        }
    }

    private fun pauseCountdown() {
        rxTimer.pause()
    }

    /**
     * Appends stored skip records for the current date to skippedExerciseIds.
     */
    private fun loadSkippedExercises() {
        workoutDetailsEntity ?: return
        workoutDetailsEntity!!.exerciseGroups?.forEach {
            group ->
            group.exercises.forEach { exercise ->
                if (workoutJobManager.isExerciseSkipped(exercise.id, date)) {
                    skippedExerciseIds.add(exercise.id)
                }
            }
        }
    }

    /**
     * Spotify defaults to off and the lector to on when nothing is stored.
     */
    private fun loadPreferences() {
        val enabled = preferences.getBoolean(PREF_PROGRAM_SPOTIFY_ENABLE, false)
        val lector = preferences.getBoolean(PREF_PROGRAM_LECTOR, true)
        view!!.setSoundEnabled(enabled)
        view!!.setLectorEnabled(lector)
    }

    companion object {
        private const val PREF_PROGRAM_SPOTIFY_ENABLE = "pref-program-spotify-enable"
        private const val PREF_PROGRAM_LECTOR = "pref-program-lector"
        private const val PREF_CURRENT_GROUP_TYPE = "pref_current_group_type"
        private const val PREF_PROGRAM_SELECTED_TITLE = "pref-program-selected-title"
        /**
         * The trailing z writes and parses a time-zone name, and Locale.ENGLISH fixes the text
         * used.
         */
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssz"
        /**
         * Number of ticker emissions each countdown keeps before completing.
         */
        private const val COUNTDOWN_SECONDS = 10
    }
}
