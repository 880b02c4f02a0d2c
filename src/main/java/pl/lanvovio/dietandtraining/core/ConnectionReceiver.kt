/*
 * Reports device connectivity both on demand and from connectivity-change broadcasts. isConnected
 * reads the active network through the application instance. onReceive recomputes the same
 * connected-or-connecting flag from the broadcast's context and pushes it to every listener
 * registered on this receiver instance.
 */
package pl.lanvovio.dietandtraining.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import pl.lanvovio.dietandtraining.BaseApplication

class ConnectionReceiver : BroadcastReceiver() {

    companion object {
        fun isConnected(): Boolean {
            val app = BaseApplication.instance
            // The nullable cast lets a missing service yield false instead of throwing.
            val management = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val network = management?.activeNetworkInfo
            // A network that is still connecting counts as connected here.
            return network != null && network.isConnectedOrConnecting
        }

        interface ConnectivityListener {
            fun onConnectivityChanged(connected: Boolean)
        }
    }

    /**
     * Listeners belong to this instance, so only the receiver object actually registered with the
     * system notifies them.
     */
    private var listeners: MutableList<ConnectivityListener> = ArrayList()

    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions delivered to this receiver are ignored, so listeners hear only
        // connectivity changes.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val management = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = management.activeNetworkInfo
            val connected = network != null && network.isConnectedOrConnecting

            listeners.forEach {
                it.onConnectivityChanged(connected)
            }
        }
    }
}
