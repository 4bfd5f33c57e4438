/*
 * Serializable navigation destination with an optional vin, null by default, and an
 * isFromWelcomeScreen flag defaulting to false.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class EnterVinDestination(
    val vin: String? = null,
    val isFromWelcomeScreen: Boolean = false,
) : NavDestination
