package pl.lanvovio.dietandtraining.buildinfo

/**
 * Version of this build. buildNumber is the code the app sends as X-AppVersion and compares with
 * the forced update version code of remote config.
 */
object AppVersion {
    const val versionName: String = "1.0"
    const val buildNumber: Int = 9119

    /**
     * For example "1.0 (9119)".
     */
    @JvmStatic
    fun getFullVersion(): String = "$versionName ($buildNumber)"
}
