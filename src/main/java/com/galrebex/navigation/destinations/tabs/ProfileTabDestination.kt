package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the profile tab's graph. */
@Serializable
object ProfileTabDestination : NavigationDestination
