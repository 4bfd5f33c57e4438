/*
 * Serializable navigation target whose only argument is a display order ID string.
 */
package com.galrebex.navigation.destinations.insurance

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class VeldaNoDestination(val displayOrderId: String) : NavigationDestination
