/*
 * Data object navigation destination with no state, serializable through the kotlinx plugin
 * annotation.
 */
package com.galrebex.navigation.destinations.car.availability

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object TechnicalDisturbancesStatusNotificationDestination : NavDestination
