/*
 * Plain value for a training file, its type kept as free text.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

data class TrainingFile(val id: Int,
                        val title: String,
                        val url: String,
                        val type: String)
