package pl.lanvovio.dietandtraining.ui.program

import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens

/**
 * Simple Workout Settings View interface.
 */
interface SimpleWorkoutSettingsView : DialogView {
    /**
     * Set checked intensity.
     *
     * @param intensity intensity.
     */
    fun setIntensity(intensity: Int)

    /**
     * Set spotify toggle state.
     *
     * @param checked state.
     */
    fun setSpotifyChecked(checked: Boolean)

    /**
     * Close settings.
     *
     * @param changedIntensity true if intensity has been changed, false otherwise.
     */
    fun finishWithResult(changedIntensity: Boolean)

    /**
     * Finishing activity.
     */
    fun onFinishRequested()

    /**
     * Spotify tokens received.
     *
     * @param spotifyTokens spotify tokens.
     */
    fun onSpotifyTokens(spotifyTokens: SpotifyTokens)

    /**
     * Show Spotify error message.
     */
    fun showSpotifyError()

    /**
     * Set lector toggle state.
     *
     * @param checked state.
     */
    fun setLectorChecked(checked: Boolean)

    /**
     * Show spotify progress.
     */
    fun showSpotifyProgress()
}
