/*
 * Argument-free serializable destination; the data object modifier supplies equals, hashCode and a
 * readable toString.
 */
package com.galrebex.navigation.destinations.datasharing

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable data object LimitedFunctionalityEnablableNotificationDestination : NavDestination
