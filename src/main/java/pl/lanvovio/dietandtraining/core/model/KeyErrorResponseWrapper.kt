package pl.lanvovio.dietandtraining.core.model

/**
 * Error body whose "error" object maps field keys to messages; null when the key is missing.
 */
data class KeyErrorResponseWrapper(var error: Map<String, String>?)
