/*
 * Serializable navigation destination whose only argument is the vin string.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ActiveServicesDestination(
    val vin: String
) : NavigationDestination
