/*
 * Serializable singleton navigation destination that takes no arguments.
 */
package com.galrebex.navigation.destinations.forceupdate

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object ForceUpdateViewDestination : NavigationDestination
