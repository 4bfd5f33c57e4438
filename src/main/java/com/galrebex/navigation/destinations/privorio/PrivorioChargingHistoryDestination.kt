package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * The wallbox's charging history list, for one privorioId.
 */
@Serializable
data class PrivorioChargingHistoryDestination(
    val privorioId: String,
) : NavigationDestination
