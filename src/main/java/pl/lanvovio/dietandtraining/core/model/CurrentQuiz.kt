/*
 * Holds a quiz's id, identifier and question list, all nullable.
 */
package pl.lanvovio.dietandtraining.core.model

data class CurrentQuiz(var id: Int?,
                       var identifier: String?,
                       var questions: List<QuestionDetails>?)
