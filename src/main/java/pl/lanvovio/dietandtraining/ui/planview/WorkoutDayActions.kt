package pl.lanvovio.dietandtraining.ui.planview

/**
 * What the workout day screen asks of its presenter.
 */
interface WorkoutDayActions {
    /** The screen starts: the selected day is loaded again. */
    fun onStart()

    /** The start or continue button: opens the player for the day. */
    fun onContinue()

    /** The retry button after a failed load. */
    fun onRetry()

    /** Joins the in-app review to this presenter. */
    fun attachReview()

    /** The screen resumes: the day's data is reloaded. */
    fun onResumeLoad()
}
