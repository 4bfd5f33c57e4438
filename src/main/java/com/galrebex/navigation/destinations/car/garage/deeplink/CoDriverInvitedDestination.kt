/*
 * Declares a serializable navigation destination that carries an optional VIN.
 */
package com.galrebex.navigation.destinations.car.garage.deeplink

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * The null default lets this destination be built or decoded without a VIN.
 */
@Serializable
data class CoDriverInvitedDestination(
    val vin: Vin? = null,
) : NavDestination
