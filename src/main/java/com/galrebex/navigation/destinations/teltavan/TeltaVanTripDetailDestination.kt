/*
 * Serializable destination that identifies one trip by its tripId string, paired with a Vin.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TeltaVanTripDetailDestination(
    val vin: Vin,
    val tripId: String,
) : NavigationDestination
