/*
 * Sent to the synchronisation screen as an intent extra; ALL is the only value.
 */
package pl.lanvovio.dietandtraining.ui.sync

/**
 * Which data the synchronisation screen sends to the health service.
 */
enum class SyncDataType {
    ALL
}
