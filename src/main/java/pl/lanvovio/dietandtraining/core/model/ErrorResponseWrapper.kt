/*
 * Carries an error message plus a string-to-string map of details.
 */
package pl.lanvovio.dietandtraining.core.model

data class ErrorResponseWrapper(var message: String?,
                                var details: Map<String, String>?)
