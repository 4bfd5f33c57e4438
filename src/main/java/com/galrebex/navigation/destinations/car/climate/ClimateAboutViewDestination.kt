/*
 * Serializable navigation destination whose only argument is the typed Vin identifying the car.
 */
package com.galrebex.navigation.destinations.car.climate

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ClimateAboutViewDestination(val vin: Vin) :
    NavigationDestination
