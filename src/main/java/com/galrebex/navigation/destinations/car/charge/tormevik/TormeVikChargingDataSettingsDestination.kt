/*
 * Holds a navigation destination for charging data settings whose only argument is a Vin.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class TormeVikChargingDataSettingsDestination(
    val vin: Vin
) : NavDestination
