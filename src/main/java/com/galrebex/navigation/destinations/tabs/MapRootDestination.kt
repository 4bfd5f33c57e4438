package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the map tab's first screen. */
@Serializable
object MapRootDestination : NavigationDestination
