/*
 * Holds eight untyped filter selections, each starting as an empty list; clear resets all of them
 * together.
 */
package pl.lanvovio.dietandtraining.ui.training.programs.filter

data class ProgramFiltersModel(
        var location: List<*> = arrayListOf<Any?>(),
        var difficulty: List<*> = arrayListOf<Any?>(),
        var instructors: List<*> = arrayListOf<Any?>(),
        var labels: List<*> = arrayListOf<Any?>(),
        var days: List<*> = arrayListOf<Any?>(),
        var duration: List<*> = arrayListOf<Any?>(),
        var equipment: List<*> = arrayListOf<Any?>(),
        var types: List<*> = arrayListOf<Any?>()
) {
    /**
     * Assigns fresh empty lists rather than emptying the old ones, so a list obtained before clear
     * keeps its contents.
     */
    fun clear() {
        location = arrayListOf<Any?>()
        difficulty = arrayListOf<Any?>()
        instructors = arrayListOf<Any?>()
        labels = arrayListOf<Any?>()
        days = arrayListOf<Any?>()
        duration = arrayListOf<Any?>()
        equipment = arrayListOf<Any?>()
        types = arrayListOf<Any?>()
    }
}
