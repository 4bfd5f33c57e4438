package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the map tab's graph. */
@Serializable
object MapTabDestination : NavigationDestination
