/*
 * Serializable navigation destination that carries only a car's VIN, unlike
 * EditTimerViewDestination, which carries a TimerBundle.
 */
package com.galrebex.navigation.destinations.car.climate

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TimerSettingsViewDestination(
    val vin: Vin,
) : NavigationDestination
