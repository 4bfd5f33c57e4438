/*
 * Serializable navigation destination holding one required Vin, compared by value as a data class.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class MapMainFenriTixDestination(
    val vin: Vin,
) : NavigationDestination
