/*
 * A named action with a mutable key-value payload, empty by default.
 */
package pl.lanvovio.dietandtraining.ui.webview.model

import java.util.HashMap

data class PostMessage(
        val action: String,
        val payload: HashMap<String,Any> = hashMapOf()
)
