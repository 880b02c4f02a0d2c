/*
 * Abstract base exposing a read-only message property initialised to null.
 */
package pl.lanvovio.dietandtraining.data.exceptions

abstract class ErrorDetails {
    val message: String? = null
}
