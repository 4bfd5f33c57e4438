/*
 * Serializable navigation destination whose only argument is a Vin object, not a plain string.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class TormeVikInfoViewDestination(
    val vin: Vin,
) : NavigationDestination
