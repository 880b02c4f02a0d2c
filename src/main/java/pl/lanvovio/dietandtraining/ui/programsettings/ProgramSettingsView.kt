/*
 * Contract through which the presenter reads and changes the program settings screen. It reads
 * selections and switch states, shows errors and progress, swaps the navigation buttons, and hands
 * over Spotify tokens for storage.
 */
package pl.lanvovio.dietandtraining.ui.programsettings

import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.base.MvpView

interface ProgramSettingsView : MvpView {

    fun selectIntensity(order: Int)
    fun showPassedDaysError()
    fun isSpotifyChecked(): Boolean
    fun setSpotifyChecked(checked: Boolean)
    fun onFinishRequested()
    fun openPricing()
    fun showDatePicker()
    fun setDate(date: String)
    fun disableProgressNavigation()
    fun enableProgressNavigation()
    fun showGoNextButton()
    fun showDaysNotSelectedError()
    fun isDaysProgramChecked(): Boolean
    /**
     * One entry per day row in display order, 1 for selected and 0 for not.
     */
    fun getSelectedWeekDays(): List<Int>
    fun saveSpotifyTokens(tokens: SpotifyTokens)
    fun showSpotifyAuthError()
    fun hideIntensivityLayout()
    fun closeProgramSettings()
    fun showEndButton()
    fun hideLoadProgram()
    fun showIntensivityLayout()
    fun setDaysProgramChecked(checked: Boolean)
    fun showLoadProgream()
    fun showSpotifyLoadProgressMessage()
    /**
     * The index of the checked intensity row, counting from 0.
     */
    fun getSelectedIntensityLevel(): Int
}
