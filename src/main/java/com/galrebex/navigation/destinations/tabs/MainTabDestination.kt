package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the main screen that hosts the bottom tabs. */
@Serializable
object MainTabDestination : NavigationDestination
