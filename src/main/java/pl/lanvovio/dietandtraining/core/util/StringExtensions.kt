package pl.lanvovio.dietandtraining.core.util

import java.util.Locale

/**
 * Upper-cases the first character in the default locale; the rest keeps its case.
 */
fun String.capitalizeFirstLetter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
