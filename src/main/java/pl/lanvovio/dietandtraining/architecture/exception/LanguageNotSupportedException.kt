package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Thrown when content is asked for a language the app has none for.
 */
class LanguageNotSupportedException : RuntimeException()
