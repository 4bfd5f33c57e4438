/*
 * Serializable navigation target naming a vehicle by Vin and a location by string id.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * As a data class, two instances with equal fields compare equal.
 */
@Serializable
data class TormeVikVariantSelectionViewDestination(
    val vin: Vin,
    val locationId: String,
) : NavigationDestination
