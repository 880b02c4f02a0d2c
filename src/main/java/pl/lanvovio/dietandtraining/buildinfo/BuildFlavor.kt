package pl.lanvovio.dietandtraining.buildinfo

/**
 * Switches that differ between product flavors. This build has one flavor: it syncs workouts with
 * the health service and keeps the regular close icon with its back button.
 */
object BuildFlavor {
    private const val FIT_ENABLED = true
    private const val THIN_CLOSE_ICON = false

    @JvmStatic
    fun isFitEnabled(): Boolean = FIT_ENABLED

    @JvmStatic
    fun useThinCloseIcon(): Boolean = THIN_CLOSE_ICON
}
