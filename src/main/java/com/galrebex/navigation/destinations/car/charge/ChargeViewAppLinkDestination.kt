/*
 * Serializable, field-free data object implementing the aliased navigation destination interface.
 */
package com.galrebex.navigation.destinations.car.charge

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object ChargeViewAppLinkDestination : NavDestination
