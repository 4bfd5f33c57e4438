package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the support tab's first screen. */
@Serializable
object SupportRootDestination : NavigationDestination
