package pl.lanvovio.dietandtraining.serialization.links

import android.net.Uri

/**
 * A link the app was opened with; path is the link's path, null when it has none.
 */
data class DynamicLink(val link: Uri, val path: String?)
