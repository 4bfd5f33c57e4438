/*
 * Serializable singleton destination with no arguments, so one instance serves every navigation.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
object AddAddressSheetDestination : NavDestination
