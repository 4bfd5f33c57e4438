/*
 * Serializable navigation target holding a Vin, a location id and a charging option.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * The location id and charging option are free strings, so the type does not restrict their
 * values.
 */
@Serializable
data class TormeVikPreferencesViewDestination(
    val vin: Vin,
    val locationId: String,
    val chargingOption: String,
) : NavigationDestination
