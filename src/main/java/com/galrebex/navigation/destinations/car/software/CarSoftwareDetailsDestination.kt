/*
 * Navigation destination for the car software details view, keyed by Vin.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * Vin must be serializable for this class to serialize.
 */
@Serializable
data class CarSoftwareDetailsDestination(
    val vin: Vin,
) : NavigationDestination
