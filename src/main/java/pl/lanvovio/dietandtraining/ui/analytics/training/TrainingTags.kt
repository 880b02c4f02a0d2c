/*
 * Reads a program's training location from its tags: take the first tag whose identifier contains
 * the location keyword, then match the text after the delimiter.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training

import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag

fun TrainingProgramMetadata.findLocationTag(): TrainingProgramTag? {
    return tags.firstOrNull { it.identifier?.contains(TrainingLocation.SPECIAL_TAG_LOCATION) == true }
}

fun TrainingProgramTag.parseLocation(): TrainingLocation? {
    val id = identifier ?: ""
    // With no delimiter, substringAfter returns the whole identifier, and a null identifier
    // becomes empty; "location:Gym" gives GYM because case is ignored, while any unknown text
    // gives null.
    val s = id.substringAfter(TrainingLocation.SPECIAL_TAG_DELIMITER)
    return when {
        s.equals(TrainingLocation.HOME.id, true) -> TrainingLocation.HOME
        s.equals(TrainingLocation.GYM.id, true) -> TrainingLocation.GYM
        s.equals(TrainingLocation.HOME_GYM.id, true) -> TrainingLocation.HOME_GYM
        else -> null
    }
}

fun TrainingProgramTag.tagValue(): String = name
