/*
 * Contract for components that need a Context to set themselves up.
 */
package pl.lanvovio.dietandtraining.serialization

import android.content.Context

interface Initializer {
    fun initialize(context: Context)
}
