/*
 * Operations BaseComplimentsFragment implements to fill the completed-workout screen: stats and
 * title, a photo, audio playback and opening the share screen by date.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import pl.lanvovio.dietandtraining.base.MvpView

interface ComplimentsView : MvpView {
    fun showWorkoutName(name: String)
    fun showComplimentsScreen(date: String)
    fun showPhoto(localPath: String)
    fun setCalories(calories: Int)
    fun setTitle(name: String)
    fun setExerciseCount(count: Int)
    fun setDuration(durationSeconds: Int)
    fun playAudio(localPath: String, audioName: String)
}
