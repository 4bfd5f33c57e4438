/*
 * Requests a Wi-Fi network by SSID and WPA2 passphrase through ConnectivityManager, binds the
 * whole process to it once it is available, and reports the outcome to a listener. connect builds
 * the request and registers one callback, which is kept in networkCallback; disconnect unbinds the
 * process and unregisters that callback. Both methods return without doing anything below Android
 * Q. The listener gets true and an address (DHCP server or gateway) when link properties change,
 * and false with null when the network is lost or unavailable.
 */
package app.locale.time

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import androidx.annotation.RequiresApi

import java.util.Locale

class WifiNetworkConnector(val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Holds the one callback currently registered: requestWifiNetwork replaces it and
     * releaseNetworkCallback clears it to null.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val wifiManager =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun connect(ssid: String, password: String, listener: (Boolean, String?) -> Unit) {
        // On older versions the listener is never invoked, so callers get no result at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        requestWifiNetwork(ssid, password, listener)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestWifiNetwork(
        ssid: String,
        password: String,
        listener: (Boolean, String?) -> Unit
    ) {
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .setNetworkSpecifier(specifier)
            .build()

        // The previous request is unregistered first so that only one request stays active and the
        // old listener stops getting results.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // A network matched by a specifier does not become the default network, so binding
                // sends this process's traffic over it.
                connectivityManager.bindProcessToNetwork(network)
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties)
                // This can fire several times for one connection, and each call reports true
                // again; the address may be null.
                listener.invoke(
                    true,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // dhcpServerAddress exists only from Android R, so older versions read the
                        // gateway from WifiManager instead.
                        linkProperties.dhcpServerAddress?.hostAddress
                    } else {
                        getGatewayAddress()
                    }
                )
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                listener.invoke(false, null)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                listener.invoke(false, null)
            }
        }

        // networkCallback was assigned just above, so the non-null assertion holds here.
        connectivityManager.requestNetwork(request, networkCallback!!)
    }

    fun disconnect() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        releaseNetworkCallback()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun releaseNetworkCallback() {
        // With no registered callback there is nothing to release, so calling disconnect twice
        // does nothing the second time.
        val callback = networkCallback ?: return

        // Unbinding before unregistering returns process traffic to the default network.
        connectivityManager.bindProcessToNetwork(null)
        connectivityManager.unregisterNetworkCallback(callback)
        networkCallback = null
    }

    // DhcpInfo holds the gateway as an int with the first octet in the lowest byte
    private fun getGatewayAddress(): String? {
        val gateway = wifiManager.dhcpInfo.gateway
        if (gateway != 0) {
            return String.format(
                Locale.US,
                "%d.%d.%d.%d",
                gateway and 0xff, gateway shr 8 and 0xff,
                gateway shr 16 and 0xff, gateway shr 24 and 0xff
            )
        }
        return null
    }
}
