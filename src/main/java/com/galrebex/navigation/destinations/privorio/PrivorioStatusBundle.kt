/*
 * Serializable status bundle that is not a NavigationDestination; no property has a default, and
 * only the three delay strings accept null.
 */
package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable

@Serializable
data class PrivorioStatusBundle(
    val connectivityStatus: String,
    val chargingState: String,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean,
    val delayAction: String?,
    val delayStart: String?,
    val delayDuration: String?,
)
