/*
 * Declares a serializable navigation destination that carries an optional VIN and a car name.
 */
package com.galrebex.navigation.destinations.car.garage.deeplink

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Absent fields decode to their defaults: vin becomes null and carName becomes empty.
 */
@Serializable
data class CarRemovedDestination(
    val vin: Vin? = null,
    val carName: String = "",
) : NavDestination
