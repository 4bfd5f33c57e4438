package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * navigation destination to location setup view.
 *
 * @property vin car information
 * @property chargingOptionType type of charging option
 */
@Serializable
public data class TormeVikLocationSetupViewDestination(
    val vin: Vin,
    val chargingOptionType: String,
) : NavigationDestination
