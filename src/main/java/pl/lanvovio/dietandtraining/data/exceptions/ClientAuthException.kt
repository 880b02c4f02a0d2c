package pl.lanvovio.dietandtraining.data.exceptions

/**
 * Thrown when the server answers a social login or registration with an OAuth exception.
 */
class ClientAuthException : Exception()
