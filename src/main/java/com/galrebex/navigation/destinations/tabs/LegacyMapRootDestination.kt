package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the map tab's first screen in its older, fragment form. */
@Serializable
object LegacyMapRootDestination : NavigationDestination
