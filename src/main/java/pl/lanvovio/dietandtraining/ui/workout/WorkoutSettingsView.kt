package pl.lanvovio.dietandtraining.ui.workout

import com.google.android.exoplayer2.source.MediaSource
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity

/**
 * Workout view contract.
 */
interface WorkoutSettingsView : MvpView {
    /**
     * Show settings container.
     */
    fun showSettings()

    /**
     * Show loading.
     */
    fun showLoading()

    /**
     * Show exercise details.
     *
     * @param exerciseDetails exercise details.
     */
    fun setExercise(exerciseDetails: ExerciseDetailsEntity)

    /**
     * Show exercise group.
     *
     * @param exerciseGroup exercise group.
     */
    fun showExerciseGroup(exerciseGroup: ExerciseGroupEntity)

    /**
     * Hide dialog.
     */
    fun hideDialog()

    /**
     * Show workout date.
     */
    fun showWorkoutDate(formattedWorkoutDate: String?)

    /**
     * Show the exercise header.
     */
    fun showExerciseHeader()

    /**
     * Hide the exercise header.
     */
    fun hideRestDialog()

    /**
     * Hide the subtitles overlay.
     */
    fun hideOverlay()

    /**
     * Finish screen.
     */
    fun finishScreen()

    /**
     * Show the next exercise's name in the subtitles overlay.
     *
     * @param title exercise name.
     */
    fun setNextExerciseOverlay(title: String?)

    /**
     * Show the start text in the subtitles overlay.
     */
    fun setExerciseOverlayToStart()

    /**
     * Show title.
     *
     * @param title title.
     */
    fun showTitle(title: String?)

    /**
     * Update progress.
     *
     * @param currentChapterPosition current index of exercise.
     * @param exercisesNumber         number of exercises.
     */
    fun updateProgress(currentChapterPosition: Int, exercisesNumber: Int)

    /**
     * Navigation buttons: previous hidden at the first exercise, next hidden at the last.
     */
    fun hidePreviousButton()

    fun showPreviousButton()

    fun hideNextButton()

    fun showNextButton()

    /**
     * Apply the subtitle colours of the current group type.
     */
    fun applySubtitleColors()

    /**
     * Prepare audio.
     *
     * @param mediaSource media source.
     * @param position    track position.
     * @param autoPlay    true if start playing automatically, false otherwise.
     */
    fun prepareTrack(mediaSource: MediaSource, position: Int, autoPlay: Boolean)

    /**
     * Add audio to queue.
     *
     * @param mediaSource media source.
     */
    fun queueTrack(mediaSource: MediaSource)

    /**
     * Play audio.
     *
     * @param mediaSource media source.
     */
    fun playTrack(mediaSource: MediaSource?)

    /**
     * Start the exercise progress (and with it the playback).
     */
    fun play()

    /**
     * Enables or disables the play button.
     */
    fun setEnablePlayButton(enabled: Boolean)

    /**
     * Turns workout sounds on or off in the view.
     */
    fun setSoundEnabled(enabled: Boolean)

    /**
     * Turns the lector voice on or off in the view.
     */
    fun setLectorEnabled(enabled: Boolean)

    /**
     * Reports a failed Spotify authorization to the user.
     */
    fun showSpotifyError()

    /**
     * Receives the tokens from a Spotify connection; the value may be null, so implementations
     * must handle that case.
     */
    fun onSpotifyTokens(spotifyTokens: SpotifyTokens?)

    /**
     * Reset all program data.
     */
    fun resetAllData()

    /**
     * Show delete in progress dialog.
     */
    fun showDeleteProgress()

    /**
     * Show workout program info.
     *
     * @param programId program id.
     * @param workoutId workout (training day) id.
     * @param date      workout date.
     */
    fun showProgramInfo(programId: Int, workoutId: Int, date: String)

    /**
     * Open the workout settings.
     */
    fun showEmptyState()
}
