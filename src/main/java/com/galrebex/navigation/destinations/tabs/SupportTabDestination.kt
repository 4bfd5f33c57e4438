package com.galrebex.navigation.destinations.tabs

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/** Route of the support tab's graph. */
@Serializable
object SupportTabDestination : NavigationDestination
