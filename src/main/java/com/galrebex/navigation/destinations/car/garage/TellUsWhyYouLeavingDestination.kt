/*
 * Serializable navigation destination that requires all three arguments: two Boolean flags and a
 * car type string.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class TellUsWhyYouLeavingDestination(
    val shouldRestartTheApp: Boolean,
    val carType: String,
    val supportsAccountLinking: Boolean,
) : NavigationDestination
