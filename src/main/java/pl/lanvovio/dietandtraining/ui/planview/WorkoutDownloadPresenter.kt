/*
 * Passes all its dependencies unchanged to WorkoutDayPresenter and changes only what happens after
 * a resume load. Once the base load has run, a presenter with data shows the date; one without
 * data goes to requestInAppReview through finishWithoutReview. When the review finishes, it only
 * writes a log line.
 */
package pl.lanvovio.dietandtraining.ui.planview

import javax.inject.Inject
import io.realm.Realm
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.download.StatusHolder
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.serialization.review.InAppReview
import pl.lanvovio.dietandtraining.mapping.TrainingRepository

class WorkoutDownloadPresenter @Inject constructor(
    workoutJobManager: WorkoutDataManager,
    downloadProgressEvents: StatusHolder,
    realm: Realm,
    preferences: PreferencesStore,
    analyticManager: AnalyticsTracker,
    trainingsDataService: TrainingRepository,
    inAppReview: InAppReview
) :
    WorkoutDayPresenter(
        workoutJobManager,
        downloadProgressEvents,
        realm,
        preferences,
        analyticManager,
        trainingsDataService,
        inAppReview
    ) {

    override fun onResumeLoad() {
        // Runs first so that hasData reflects what the base class just loaded.
        super.onResumeLoad()
        if (hasData()) {
            showDate()
        } else {
            // With no data, the date is never shown; the review request takes its place.
            finishWithoutReview()
        }
    }

    override fun onReviewFinished() {
        // Only logs; nothing else happens after a review here.
        timber.log.Timber.i("Review completed")
    }

    fun finishWithoutReview() {
        // Despite its name, this calls requestInAppReview directly.
        requestInAppReview()
    }
}
