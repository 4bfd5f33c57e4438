/*
 * Serializable navigation destination for climate settings, parameterised only by the car's typed
 * Vin.
 */
package com.galrebex.navigation.destinations.car.climate

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ClimateSettingsViewDestination(val vin: Vin) :
    NavigationDestination
