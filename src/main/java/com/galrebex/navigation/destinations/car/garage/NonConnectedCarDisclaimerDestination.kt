/*
 * Serializable navigation destination carrying a car's model and model year.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Both fields are nullable but have no defaults, so callers must pass them, even as null.
 */
@Serializable
data class NonConnectedCarDisclaimerDestination(
    val carModel: String?,
    val carModelYear: String?,
) : NavDestination
