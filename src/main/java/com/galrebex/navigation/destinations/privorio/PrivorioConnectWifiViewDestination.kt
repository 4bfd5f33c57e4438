package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Must stay serializable; privorioId is its only, non-null, required argument.
 */
@Serializable
data class PrivorioConnectWifiViewDestination(
    val privorioId: String,
) : NavigationDestination
