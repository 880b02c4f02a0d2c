package pl.lanvovio.dietandtraining.data.offline

/**
 * A failed mutation kept for replay: its operation id, its JSON and the class to read it back as.
 */
data class OfflineMutation(val id: String,
                           val json: String,
                           val clazzName: String)
