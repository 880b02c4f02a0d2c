/*
 * Subclasses FileProvider unchanged, giving the app a distinct provider class.
 */
package pl.lanvovio.dietandtraining.core

import androidx.core.content.FileProvider

class DietFileProvider : FileProvider()
