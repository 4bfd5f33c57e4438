/*
 * Serializable navigation destination whose two required arguments are a Vin and a non-null
 * location id.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TorraVikSettingsViewDestination(
    val vin: Vin,
    val locationId: String,
) : NavigationDestination
