/*
 * Serializable NavigationDestination whose sole argument is a Vin, which must itself be
 * serializable for this to compile.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaUpdateDescriptionDestination(
    val vin: Vin,
) : NavigationDestination
