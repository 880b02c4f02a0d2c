package pl.lanvovio.dietandtraining.data.exceptions

/**
 * Thrown on user registration failure
 */
class RegistrationException(message: String) : Exception(message)
