/*
 * Navigation destination that carries three strings, vin, driverName and driverId, all serialized
 * with it; data class equality compares all three.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class RemoveDriverDestination(
    val vin: String,
    val driverName: String,
    val driverId: String
) : Destination
