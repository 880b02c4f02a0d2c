/*
 * Turns a program's averageDurationHours into one of five fixed labels. Negative values match no
 * range and get an empty string.
 */
package pl.lanvovio.dietandtraining.ui.z.duration

import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

fun TrainingProgramMetadata.getDurationLabel(): String {
    return averageDurationHours.let {
        when (it) {
            in 0..15 -> "15 min"
            in 16..29 -> "15-30 min"
            30 -> "30 min"
            in 31..44 -> "30-45 min"
            in 45..Int.MAX_VALUE -> "45 min"
            else -> ""
        }
    }
}
