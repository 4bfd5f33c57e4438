/*
 * Serializable navigation destination for the climate screen, keyed by a single typed Vin.
 */
package com.galrebex.navigation.destinations.car.climate

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ClimateViewDestination(val vin: Vin) : NavigationDestination
