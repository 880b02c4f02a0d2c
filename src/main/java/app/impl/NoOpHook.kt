/*
 * Initializer implementation whose initialize ignores the context and does nothing. AppHooksModule
 * supplies it.
 */
package app.impl

import android.content.Context
import pl.lanvovio.dietandtraining.serialization.Initializer

class NoOpHook : Initializer {
    override fun initialize(context: Context) {}
}
