/*
 * Maps each of the three training difficulty levels to its localized string resource id.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training

import pl.dietaoxy.R

enum class Difficulty {
    EASY, MEDIUM, HARD;
    
    fun resId(): Int = when (this) {
        EASY -> R.string.program_difficulty_easy
        MEDIUM -> R.string.program_difficulty_medium
        HARD -> R.string.program_difficulty_hard
    }
}
