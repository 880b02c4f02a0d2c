/*
 * Fans out network availability and loss events to registered listeners, choosing the event source
 * by API level. Below Android N it registers a ConnectionReceiver for connectivity broadcasts and
 * subscribes itself as that receiver's listener. From N on, it registers itself as the default
 * network callback. Registration happens when the listener set grows from empty to one and is
 * undone when it shrinks back to empty, so each addListener needs a matching removeListener. Each
 * event goes only to listeners of the matching subtype, AvailableListener or LostListener.
 */
package pl.lanvovio.dietandtraining.core

import javax.inject.Inject
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import pl.lanvovio.dietandtraining.BaseApplication
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class NetworkMonitor @Inject constructor() : ConnectivityManager.NetworkCallback(), ConnectionReceiver.Companion.ConnectivityListener {

    companion object {
        /**
         * Marker type. A listener implementing both subinterfaces receives both kinds of event.
         */
        interface NetworkListener

        interface AvailableListener : NetworkListener {
            fun onNetworkAvailable()
        }

        interface LostListener : NetworkListener {
            fun onNetworkLost()
        }
    }

    /**
     * Backed by a ConcurrentHashMap, so callbacks iterating the set on another thread do not fail
     * while listeners are added or removed.
     */
    private var listeners: MutableSet<NetworkListener> =
        Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Lazy, so the receiver is created only on the pre-N path that touches it.
     */
    private val receiver by lazy { ConnectionReceiver() }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun registerDefaultCallback() {
        val app = BaseApplication.instance
        val manager = app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(this)
    }

    private fun registerReceiver() {
        val app = BaseApplication.instance
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        app.applicationContext.registerReceiver(receiver, filter)
        receiver.addListener(this)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun unregisterCallback() {
        // Unregistering a callback that is not registered throws IllegalArgumentException. Here it
        // is logged rather than propagated.
        try {
            val app = BaseApplication.instance
            val manager = app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(this)
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e)
        }
    }

    private fun unregisterReceiver() {
        val app = BaseApplication.instance
        app.applicationContext.unregisterReceiver(receiver)
        receiver.removeListener(this)
    }

    override fun onConnectivityChanged(connected: Boolean) {
        listeners.forEach {
            // A true flag reaches only AvailableListener instances, and a false flag only
            // LostListener instances.
            if (connected && it is AvailableListener) {
                it.onNetworkAvailable()
            } else if (!connected && it is LostListener) {
                it.onNetworkLost()
            }
        }
    }

    fun addListener(listener: NetworkListener) {
        // A duplicate returns early, leaving both the set and the registration unchanged.
        if (listeners.contains(listener)) return

        listeners.add(listener)
        // Only the first listener triggers registration. For example, adding A registers, but
        // adding B while A is present does not.
        if (listeners.size == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) registerReceiver()
            else registerDefaultCallback()
        }
    }

    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
        // For example, with A and B present, removing A returns here. Removing B then empties the
        // set and unregisters.
        if (listeners.isNotEmpty()) return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) unregisterReceiver()
        else unregisterCallback()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        listeners.forEach { if (it is AvailableListener) it.onNetworkAvailable() }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onLost(network: Network) {
        super.onLost(network)
        listeners.forEach { if (it is LostListener) it.onNetworkLost() }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUnavailable() {
        super.onUnavailable()
        // Unavailability is reported to LostListener instances the same way as onLost.
        listeners.forEach { if (it is LostListener) it.onNetworkLost() }
    }
}
