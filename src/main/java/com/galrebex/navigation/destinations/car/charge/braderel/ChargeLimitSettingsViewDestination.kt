/*
 * Serializable navigation destination carrying only a car's Vin, so the route encodes and restores
 * that value.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ChargeLimitSettingsViewDestination(
    val vin: Vin,
) : NavigationDestination
