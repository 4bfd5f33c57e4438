/*
 * Serializable navigation destination holding one required Vin and no other arguments.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class MapMyCarDestination(
    val vin: Vin,
) : NavigationDestination
