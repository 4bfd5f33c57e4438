package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the car tab's first screen. */
@Serializable
object CarRootDestination : NavigationDestination
