/*
 * Serializable navigation destination carrying a car's Vin and a location id.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Both fields are required, with no defaults.
 */
@Serializable
data class TormeVikSharingPolicyDestination(
    val vin: Vin,
    val locationId: String,
) : NavDestination
