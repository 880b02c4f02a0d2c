package pl.lanvovio.dietandtraining.ui.analytics

/**
 * Passes both ids unchanged to ResumeExerciseEvent and adds nothing else.
 */
class TrainingPlanSelectEvent(trainingId: Int, trainingDayId: Int) : ResumeExerciseEvent(trainingId, trainingDayId) {
}
