/*
 * Serializable navigation destination whose only argument is a vehicle VIN string.
 */
package com.galrebex.navigation.destinations.car.statistics

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsViewDestination(
    val vin: String,
) : NavigationDestination
