/*
 * Serializable navigation destination requiring both a Vin and a non-null location id as its
 * arguments.
 */
package com.galrebex.navigation.destinations.car.charge.braderel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class EvteRelSettingsViewDestination(
    val vin: Vin,
    val locationId: String,
) : NavigationDestination
