/*
 * Turns the device's default network into a Flow of booleans that is true only while that network
 * has both the internet and validated capabilities. Each collection first sends a snapshot of the
 * active network, then registers a default-network callback that pushes later changes, and
 * unregisters it when collection ends. Repeated equal values are dropped.
 */
package com.galrebex.utils.networkavailability.data

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.warn
import flags.FlagProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkAvailabilityImpl(
    private val connectivityManager: ConnectivityManager
) : FlagProvider {

    override fun observeFlag(): Flow<Boolean> {
        return channelFlow {
            // Sent before the callback is registered, so collectors get a value even if no
            // callback ever fires.
            emitInitialState()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // The callbacks cannot suspend, so trySend is used; if the channel is full or
                    // closed, the value is dropped instead of blocking.
                    trySend(networkCapabilities.hasInternetAndValidated())
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }

                override fun onUnavailable() {
                    trySend(false)
                }
            }

            connectivityManager.registerDefaultNetworkCallback(callback)

            // Suspends until the collector cancels, then unregisters the callback from the system
            // service.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }

    private fun ProducerScope<Boolean>.emitInitialState() {
        try {
            // requireNotNull turns a missing network or missing capabilities into an exception, so
            // both cases reach the catch and send false.
            val activeNetwork = requireNotNull(connectivityManager.activeNetwork)
            val capabilities = requireNotNull(connectivityManager.getNetworkCapabilities(activeNetwork))
            trySend(capabilities.hasInternetAndValidated())
        } catch (e: Exception) {
            warn(
                "NetworkAvailability",
                "Failed to emit initial network state: $e"
            )
            trySend(false)
        }
    }

    private fun NetworkCapabilities.hasInternetAndValidated(): Boolean {
        val hasInternet = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A network that has INTERNET but lacks VALIDATED gives false.
        return hasInternet && isValidated
    }
}
