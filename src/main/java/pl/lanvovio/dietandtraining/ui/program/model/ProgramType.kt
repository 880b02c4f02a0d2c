/*
 * Defines the two program kinds; toString turns STANDARD into "Standard" by lowercasing, then
 * capitalizing the first letter.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import java.util.Locale

enum class ProgramType {

    STANDARD,
    YOGA;

    override fun toString(): String {
        return name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
}
