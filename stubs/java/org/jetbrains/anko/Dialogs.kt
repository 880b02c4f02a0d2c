// Stand-in for Anko commons (org.jetbrains.anko, not served here): Context.alert(factory, messageRes)
// and the Android AlertBuilder factory, built on android.app.AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context
    var messageResource: Int
    fun show(): D
}

typealias AlertBuilderFactory<D> = (Context) -> AlertBuilder<D>

/** Builds plain platform dialogs. */
val Android: AlertBuilderFactory<DialogInterface> = ::AndroidAlertBuilder

class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    /**
     * The getter here returns the last value set, while Anko's own builder has no usable getter
     * and throws.
     */
    override var messageResource: Int = 0
        set(value) {
            field = value
            builder.setMessage(value)
        }

    override fun show(): AlertDialog = builder.show()
}

fun <D : DialogInterface> Context.alert(factory: AlertBuilderFactory<D>, messageResource: Int): AlertBuilder<D> =
    factory(this).apply { this.messageResource = messageResource }
