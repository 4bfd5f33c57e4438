/*
 * Serializable destination carrying a Vin plus an optional qualifier that defaults to an empty
 * string.
 */
package com.galrebex.navigation.destinations.publicharging.stations

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class StationDetailsSheetDestination(
    val vin: Vin,
    val qualifier: String = "",
) : NavigationDestination
