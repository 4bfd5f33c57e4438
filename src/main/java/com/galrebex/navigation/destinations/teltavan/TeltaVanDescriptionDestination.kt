/*
 * Serializable navigation destination that carries a vehicle Vin and a startFlowDestination
 * string, so kotlinx.serialization encodes both with it.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TeltaVanDescriptionDestination(
    val vin: Vin,
    val startFlowDestination: String,
) : NavigationDestination
