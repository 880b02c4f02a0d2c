/*
 * Drives the share screen: it loads the workout for a date, builds the list of that workout's
 * ending photos, tracks which photo is selected, and turns bitmaps from the view into a thumbnail
 * or a saved file. loadTraining must run first, because it sets the date that every analytics
 * event reads. The images list starts with an AddImageElement and is handed straight to the view
 * whenever the selection changes. Selection state lives in each ShareImage's selected flag, and
 * whether any photo is selected decides which share event gets logged.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import javax.inject.Inject
import android.graphics.Bitmap
import io.realm.Realm
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.extensions.isNotNull
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.ui.compliments.AddCustomPhotoEvent
import pl.lanvovio.dietandtraining.ui.compliments.SaveWorkoutPhotoEvent
import pl.lanvovio.dietandtraining.ui.compliments.ShareCustomImageEvent
import pl.lanvovio.dietandtraining.ui.compliments.ShareWorkoutEvent
import pl.lanvovio.dietandtraining.ui.compliments.ShareWorkoutScreen
import pl.lanvovio.dietandtraining.ui.compliments.WorkoutPhotoSavedEvent
import pl.lanvovio.dietandtraining.usecase.training.SaveBitmapUseCase

class SharePresenter @Inject constructor(
  private val realm: Realm,
  private val workoutJobManager: WorkoutDataManager,
  private val analyticManager: AnalyticsTracker,
  private val saveImageFileUseCase: SaveBitmapUseCase
) : BasePresenter<ShareView>() {

  /**
   * Stays null until loadTraining finds a match; until then, analytics report a programId of -1.
   */
  private var workout: WorkoutDetailsEntity? = null

  /**
   * Index 0 is always the AddImageElement, and ShareImages are appended after it, so the first
   * photo sits at index 1.
   */
  private val images = mutableListOf<ShareElement>(
    AddImageElement()
  )
  /**
   * Reading this before loadTraining throws, so every logging method depends on loadTraining
   * having run.
   */
  private lateinit var date: String

  /**
   * Logs the screen-open event; it runs at the end of loadTraining, after date has been set.
   */
  private fun trackScreenOpened() {
    view?.let { view ->
      analyticManager.logEvent(view.baseActivity, ShareWorkoutScreen) {
        this.putInt("training_id", workout?.programId ?: -1)
        this.putString("training_day_id", date)
      }
    }
  }

  fun showSecondImage(visible: Boolean) {
    // Acts only when at least one photo exists; index 1 holds the first photo, and passing visible
    // as true does nothing.
    if (images.size < 2) return
    if (!visible) {
      view?.showAudio((images[1] as ShareImage).localPath, false)
    }
  }

  fun onCustomBitmapReady(bitmapResource: Bitmap?) {
    // Clearing every selection makes later logging report the image as custom.
    updateSelection(null)
    if (bitmapResource != null) {
      view?.showPhoto(bitmapResource)
    }
  }

  fun onTextShareClicked() {
    view?.let { view ->
      view.showLoading()
      analyticManager.logEvent(view.baseActivity, AddCustomPhotoEvent) {
        this.putInt("training_id", workout?.programId ?: -1)
        this.putString("training_day_id", date)
      }
    }
  }

  private fun updateSelection(image: ShareImage?) {
    // Matching uses data-class equality over path, file name and flag rather than identity, and
    // the add element is skipped.
    images.forEach { element ->
      if (element !is ShareImage) return@forEach
      element.selected = element == image
    }
    view?.showComplimentsList(images)
  }

  private fun getSelectedFileName() = images.mapNotNull { element ->
    if (element !is ShareImage) return@mapNotNull null
    if (element.selected) element.fileName else null
  }.lastOrNull()

  fun createImageFileName(time: LocalDateTime, title: String?): String {
    // The fields are not zero-padded, so month 3 and day 5 print as "35".
    val timeString = time.format(DateTimeFormatter.ofPattern("uuuuMd_Hms"))
    // A title for which isNotNull is false falls back to "training".
    return "IMG_${if (title.isNotNull()) title else "training"}_$timeString"
  }

  fun onDefaultShareClicked() {
    view?.let { view ->
      analyticManager.logEvent(view.baseActivity, WorkoutPhotoSavedEvent) {
        this.putInt("training_id", workout?.programId ?: -1)
        this.putString("training_day_id", date)
      }
    }
  }

  fun onImageSelected(image: ShareImage) {
    updateSelection(image)
    view?.showAudio(image.localPath, false)
  }

  fun onImageShared(thumb: Bitmap?) {
    // A null thumb skips the preview, but the save event below is still logged.
    if (thumb != null) {
      view?.let { view ->
        val time = LocalDateTime.now()
        val imageFileName = createImageFileName(time, workout?.title)
        view.showVideoThumbnail(
          thumb,
          imageFileName
        )
      }
    }
    view?.let { view ->
      val imageName = getSelectedFileName()
      analyticManager.logEvent(view.baseActivity, SaveWorkoutPhotoEvent) {
        this.putInt("training_id", workout?.programId ?: -1)
        this.putString("training_day_id", date)
        // "custom" is used when no photo is selected, as happens after onCustomBitmapReady.
        this.putString("image", imageName ?: "custom")
      }
    }
  }

  fun shareBitmap(bitmap: Bitmap?) {
    if (bitmap != null) {
      // The context is null when no view is attached; if the use case returns null, the view shows
      // its empty state.
      val file = saveImageFileUseCase.execute(
        SaveBitmapUseCase.Params(
          bitmap,
          fileName = "temporaryShare",
          context = view?.baseActivity
        )
      )
      if (file != null) {
        view?.showFile(file)
      } else {
        view?.showEmptyState()
      }
    }
    // With a selected photo, the share event carries that photo's name; otherwise let yields null
    // and the custom-image event is logged instead.
    view?.let { view ->
      getSelectedFileName()?.let { imageName ->
        analyticManager.logEvent(view.baseActivity, ShareWorkoutEvent) {
          this.putString("image", imageName)
          this.putInt("training_id", workout?.programId ?: -1)
          this.putString("training_day_id", date)
        }
      } ?: analyticManager.logEvent(view.baseActivity, ShareCustomImageEvent) {
        this.putInt("training_id", workout?.programId ?: -1)
        this.putString("training_day_id", date)
      }
    }
  }

  fun loadTraining(date: String) {
    // Stored first so that trackScreenOpened has a value even when no workout matches.
    this.date = date
    // Takes the first entity whose date field equals the argument; with no match, the view is left
    // untouched apart from screen tracking.
    workout = realm.where(WorkoutDetailsEntity::class.java)
      .equalTo("date", date)
      .findFirst()
    workout?.let { workout ->
      view?.let { view ->
        view.showExerciseCount(workoutJobManager.countCompletedExercises(workout))
        view.showEnergyExpenditure(workoutJobManager.getCompletedEnergy(workout))
        view.showTrainingLength(workoutJobManager.getCompletedDuration(workout))
        view.showTitle(workout.title)
        view.showProgramName(workout.programName)
      }
      // A photo with no file entity gets empty strings, and its file name is the last segment of
      // its URL, so ".../p/a.jpg" gives "a.jpg".
      workout.endingPhotos.forEach { photo ->
        images.add(
          ShareImage(
            photo.fileEntity?.localPath ?: "",
            photo.fileEntity?.url?.substringAfterLast("/") ?: "",
            // only the first photo after the add element starts selected
            images.size == 1
          )
        )
      }
      view?.showComplimentsList(images)
    }
    trackScreenOpened()
  }
}
