/*
 * Serializable navigation destination that carries a single VIN as a plain string.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class RemoveCarDestination(
    val vin: String,
) : NavigationDestination
