/*
 * Video entry: URL list, optional repeat count and a description.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model

data class TrainingVideo(
    val urls: List<String>,
    val repeatCount: Int?,
    val description: String
)
