/*
 * Navigation destination that carries a vin string, which kotlinx.serialization encodes along with
 * the destination.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class InviteCreatedDestination(
    val vin: String
) : Destination
