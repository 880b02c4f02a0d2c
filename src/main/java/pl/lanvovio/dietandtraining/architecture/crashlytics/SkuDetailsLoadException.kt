/*
 * Exception type carrying only a message, with no cause or extra fields.
 */
package pl.lanvovio.dietandtraining.architecture.crashlytics

class SkuDetailsLoadException(message: String) : Exception(message)
