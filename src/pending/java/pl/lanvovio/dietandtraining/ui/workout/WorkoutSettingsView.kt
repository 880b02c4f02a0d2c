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
     * Hide loading.
     */
    fun hideLoading()

    /**
     * Show exercise details.
     *
     * @param exerciseDetails exercise details.
     */
    fun showExerciseDetails(exerciseDetails: ExerciseDetailsEntity)

    /**
     * Show exercise group.
     *
     * @param exerciseGroup exercise group.
     */
    fun showExerciseGroup(exerciseGroup: ExerciseGroupEntity?)

    /**
     * Hide dialog.
     */
    fun hideDialog()

    /**
     * Show workout date.
     */
    fun showWorkoutDate(formattedWorkoutDate: String)

    /**
     * Show warning.
     */
    fun showWarning()

    /**
     * Close warning.
     */
    fun closeWarning()

    /**
     * Finish screen.
     */
    fun finishScreen()

    /**
     * Show message.
     *
     * @param message message.
     */
    fun showPlayerMessage(message: String)

    /**
     * Show rest dialog.
     */
    fun showRestDialog()

    /**
     * Show title.
     *
     * @param title title.
     */
    fun showTitle(title: String)

    /**
     * Update progress.
     *
     * @param currentChapterPosition current index of exercise.
     * @param exercisesNumber         number of exercises.
     */
    fun updateProgress(currentChapterPosition: Int, exercisesNumber: Int)

    /**
     * Resume player.
     */
    fun showResume()

    /**
     * Pause player.
     */
    fun showPause()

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
    fun playTrack(mediaSource: MediaSource)

    /**
     * Show player.
     */
    fun showPlayer()

    /**
     * Turns the Spotify option on or off in the view; what the presenter does with the Spotify
     * connection is not decided here.
     */
    fun setSpotifyEnabled(enabled: Boolean)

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
     * Tells the user that a Spotify connection is in progress.
     */
    fun showSpotifyProgress()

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
     * @param currentPosition current position.
     * @param totalPositions  total positions.
     * @param name            program name.
     */
    fun showProgramInfo(currentPosition: Int, totalPositions: Int, name: String?)

    /**
     * Show default view.
     */
    fun showEmptyState()

    /**
     * Hide default view.
     */
    fun hideEmptyState()
}
