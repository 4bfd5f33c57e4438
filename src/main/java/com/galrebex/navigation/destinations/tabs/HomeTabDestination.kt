package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the home tab's graph. */
@Serializable
object HomeTabDestination : NavigationDestination
