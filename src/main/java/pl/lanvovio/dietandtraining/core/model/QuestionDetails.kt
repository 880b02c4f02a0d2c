package pl.lanvovio.dietandtraining.core.model

/**
 * One question of a quiz. No field of it is read by the app.
 */
class QuestionDetails
