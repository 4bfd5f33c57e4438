package com.galrebex.navigation.destinations.landing

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Start destination for when you first open the app
 */
@Serializable
object StartDestination : NavigationDestination
