/*
 * Turns connectivity callbacks for the default network into a Boolean flow that is true only when
 * that network has internet access and is validated. Each collection first sends the current
 * state, then sends updates from the callback, and unregisters the callback when collection ends.
 * Repeated equal values are dropped.
 */
package com.galrebex.utils.networkavailability

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import logging.Logger

internal class NetworkAvailabilityImpl(
    private val connectivityManager: ConnectivityManager,
) : NetworkAvailability {
    /**
     * A new callbackFlow is built on every access, so each collector registers its own callback.
     * distinctUntilChanged drops repeats: two successive capability updates that both yield true
     * produce one emission.
     */
    override val networkAvailabilityFlow: Flow<Boolean>
        get() = callbackFlow {
            // Sent before registration so that collectors get a value even if the callback never
            // fires.
            emitInitialState()

            val capabilityCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    trySend(networkCapabilities.hasInternetAndValidated())
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }

                override fun onUnavailable() {
                    trySend(false)
                }
            }

            connectivityManager.registerDefaultNetworkCallback(capabilityCallback)

            // Suspends the producer until the collector cancels, then unregisters the callback so
            // it does not outlive the flow.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(capabilityCallback)
            }
        }.distinctUntilChanged()

    private fun ProducerScope<Boolean>.emitInitialState() {
        try {
            val currentNetwork = requireNotNull(connectivityManager.activeNetwork)
            val networkCapabilities = requireNotNull(connectivityManager.getNetworkCapabilities(currentNetwork))

            trySend(networkCapabilities.hasInternetAndValidated())
        } catch (e: Exception) {
            // When the current network can't be read, it is reported as unavailable
            Logger.log("NetworkAvailability", "Failed to emit initial network state: $e")
            trySend(false)
        }
    }

    private fun NetworkCapabilities.hasInternetAndValidated(): Boolean {
        val hasInternet = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return hasInternet && isValidated
    }
}
