/*
 * Turns the boolean network-availability stream into a status notification state, where available
 * maps to null (nothing to show) and unavailable maps to the offline status. Each offline value is
 * reported to analytics as it passes through, before collectors receive it.
 */
package com.galrebex.utils.networkavailability.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import network.NetworkAvailability
import network.NetworkStatus
import statusnotification.StatusNotificationAnalytics
import statusnotification.StatusNotificationState

class ProduceNetworkAvailabilityStatusNotificationStateImpl(
    private val networkAvailability: NetworkAvailability,
    private val statusNotificationAnalytics: StatusNotificationAnalytics,
) : StatusNotificationState {
    override fun observeState(): Flow<NetworkStatus?> = networkAvailability
        .observeAvailability()
        .map {
            when (it) {
                true -> null
                false -> NetworkStatus.OfflineStatus
            }
        }.onEach {
            // Only non-null values (offline) are tracked, so every emitted false logs the label
            // again, repeats included.
            it?.let {
                statusNotificationAnalytics.trackStatus(NETWORK_AVAILABILITY_GA_LABEL)
            }
        }
}

private const val NETWORK_AVAILABILITY_GA_LABEL = "no internet"
