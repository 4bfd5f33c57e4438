/*
 * Serializable navigation destination holding a restart flag, car type, car market and an
 * account-linking support flag.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * All four fields are required, with no defaults.
 */
@Serializable
data class FactoryResetHuanfuDestination(
    val shouldRestartTheApp: Boolean,
    val carType: String,
    val carMarket: String,
    val supportsAccountLinking: Boolean,
) : NavDestination
