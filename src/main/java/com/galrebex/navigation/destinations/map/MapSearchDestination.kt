/*
 * Serializable navigation destination for a map search, carrying a Vin, a CenterLocation and a
 * SearchCategory that defaults to NONE.
 */
package com.galrebex.navigation.destinations.map

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class MapSearchDestination(
    val vin: Vin,
    val category: SearchCategory = SearchCategory.NONE,
    val centerLocation: CenterLocation

) : NavigationDestination
