/*
 * Serializable navigation destination with only a string VIN argument, the same shape as
 * RemoveCarDestination.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RemoveCarOverviewDestination(
    val vin: String,
) : NavigationDestination
