/*
 * Declares a serializable navigation destination that carries an optional VIN.
 */
package com.galrebex.navigation.destinations.car.garage.deeplink

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Because vin defaults to null, decoding succeeds when the field is absent.
 */
@Serializable
data class CarLinkedDestination(
    val vin: Vin? = null,
) : NavDestination
