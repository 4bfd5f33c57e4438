package com.galrebex.navigation.destinations.car.garage.experimental

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to the screen where the user can scan the VIN of their car.
 */
@Serializable
object VinScannerDestination : NavDestination
