/*
 * Watches cellular and Wi-Fi networks through ConnectivityManager and sends a local
 * NETWORK_STATE_CHANGED broadcast when a network appears while the device is online, or when a
 * loss leaves the device offline. registerCallback and unregisterCallback should be paired on the
 * same instance. Between those calls, Android delivers onAvailable and onLost, and each of them
 * rechecks overall availability before broadcasting.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.android.extensions.isNetworkAvailable

class NetworkStateMonitor(
    private val context: Context
) : ConnectivityManager.NetworkCallback() {

    /**
     * Only cellular and Wi-Fi transports trigger these callbacks.
     */
    private val request: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    /**
     * Computed on every read from the context, so it reflects the current state and not the
     * network passed to a callback.
     */
    val isOffline: Boolean
        get() = !context.isNetworkAvailable()

    /** Register for network changes. */
    fun registerCallback() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(request, this)
    }

    /** Unregister for network changes. */
    fun unregisterCallback() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Broadcasts only if the context now reports a network, so the event signals being online.
        if (!isOffline) {
            broadcastNetworkStateChange()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing one network while another remains sends nothing, because isOffline stays false.
        // For example, Wi-Fi can drop while cellular stays up.
        if (isOffline) {
            broadcastNetworkStateChange()
        }
    }

    /**
     * The intent carries no extras, so receivers have to check the current state themselves, for
     * example through isOffline.
     */
    private fun broadcastNetworkStateChange() {
        Intent("NETWORK_STATE_CHANGED").also { intent ->
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

}
