/*
 * Declares a serializable NavigationDestination that needs two arguments: a free-form tutorial
 * type string and a Vin.
 */
package com.galrebex.navigation.destinations.publicharging.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class MapGuideViewDestination(
    val mapTutorialType: String,
    val vin: Vin
) : NavigationDestination
