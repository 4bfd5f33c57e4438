/*
 * Navigation destination whose only argument is a TimerBundle, so it can carry any sealed subtype.
 */
package com.galrebex.navigation.destinations.car.climate

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class EditTimerViewDestination(
    val timerBundle: TimerBundle,
) : NavigationDestination {
}
