/*
 * A serializable navigation destination whose only argument is a Vin, so Vin must be serializable
 * as well.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class MapTalviTecDestination(
    val vin: Vin,
) : NavigationDestination
