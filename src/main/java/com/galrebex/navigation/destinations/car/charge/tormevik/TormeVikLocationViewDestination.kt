package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * navigation destination to location view.
 *
 * @property vin car information
 * @property ukEligibility information if car is UK eligible
 */
@Serializable
public data class TormeVikLocationViewDestination(
    val vin: String,
    val ukEligibility: Boolean,
) : NavigationDestination
