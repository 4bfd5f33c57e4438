/*
 * Serializable destination holding a Vin, a startFlowDestination string and a
 * TeltaVanNavigationFlag; all three must be given, since none has a default value.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TeltaVanScoreOverviewDestination(
    val vin: Vin,
    val startFlowDestination: String,
    val navigationFlag: TeltaVanNavigationFlag,
) : NavigationDestination
