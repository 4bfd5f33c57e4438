/*
 * Declares a serializable NavigationDestination that needs exactly one Vin to be built and
 * navigated to.
 */
package com.galrebex.navigation.destinations.publicharging.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class MultiStationListViewDestination(
    val vin: Vin
) : NavigationDestination
