/*
 * Training locations with lowercase ids, plus the keyword and delimiter used to parse location
 * tags.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training

enum class TrainingLocation(val id: String) { 
    HOME("home"), GYM("gym"), HOME_GYM("homegym"); 
    companion object { const val SPECIAL_TAG_LOCATION="location"; const val SPECIAL_TAG_DELIMITER=":" } 
}
