/*
 * NavigationDestination keyed by one Vin; @Serializable lets kotlinx.serialization encode it with
 * Vin as its only field.
 */
package com.galrebex.navigation.destinations.car.software

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class OtaUpdatesAvailableDestination(
    val vin: Vin,
) : NavigationDestination
