/*
 * Serializable navigation destination whose one argument is a required Vin with no default value.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class MapMainContentDestination(
    val vin: Vin,
) : NavigationDestination
