/*
 * Navigation destination for CarCalneTo, carrying only the car's Vin.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * The vin is encoded under its property name.
 */
@Serializable
data class CarCalneToDestination(
    val vin: Vin,
) : NavigationDestination
