/*
 * Declares a serializable NavigationDestination data class whose single argument is the
 * displayOrderId string.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class InsuranceBannerDebugToolDestination(
    public val displayOrderId: String
) : NavigationDestination
