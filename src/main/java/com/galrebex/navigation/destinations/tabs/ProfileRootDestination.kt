package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the profile tab's first screen. */
@Serializable
object ProfileRootDestination : NavigationDestination
