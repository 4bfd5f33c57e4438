/*
 * Serializable navigation destination carrying a vehicle and its charging option type as a plain
 * string.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class EligiblePlacesViewDestination(
    val vin: Vin,
    val chargingOptionType: String
) : NavigationDestination
