/*
 * Holds the arguments of one navigation destination: a vehicle Vin and a free-form charging option
 * type string.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * As a data class, two destinations with equal Vin and option type compare equal.
 */
@Serializable
data class BidirectionalTormeVikLandingPageDestination(
    val vin: Vin,
    val chargingOptionType: String
) : NavDestination
