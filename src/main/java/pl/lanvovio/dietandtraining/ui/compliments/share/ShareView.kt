/*
 * The contract a share-screen presenter drives: loading, the list or empty state, workout stats,
 * and media shown as a photo, audio, a video thumbnail or a file.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import android.graphics.Bitmap
import java.io.File
import pl.lanvovio.dietandtraining.base.MvpView

interface ShareView : MvpView {
    fun showLoading()
    fun showComplimentsList(compliments: List<ShareElement>)
    fun showProgramName(programName: String)
    fun showEmptyState()
    fun showEnergyExpenditure(calories: Int)
    fun showFile(localPath: File)
    fun showPhoto(bitmap: Bitmap)
    fun showAudio(path: String, autoPlay: Boolean)
    fun showTitle(title: String)
    fun showVideoThumbnail(thumbnail: Bitmap, filePath: String)
    fun showTrainingLength(duration: Int)
    fun showExerciseCount(count: Int)
}
