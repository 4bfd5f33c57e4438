/*
 * Serializable navigation destination carrying a vehicle, a location id and a departure time
 * bundle.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Vin and DepartureTimeBundle must themselves be serializable for this class to serialize.
 */
@Serializable
data class DepartureTimeSettingsViewDestination(
    val vin: Vin,
    val locationId: String,
    val departureTime: DepartureTimeBundle
) : NavigationDestination
