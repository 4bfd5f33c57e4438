/*
 * Defines a serializable navigation destination whose only field is one Vin.
 */
package com.galrebex.navigation.destinations.digitalkey

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class DigitalKeySetupDestination(
    val vin: Vin,
) : NavDestination
