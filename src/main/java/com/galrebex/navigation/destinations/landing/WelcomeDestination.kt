package com.galrebex.navigation.destinations.landing

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Welcome screen
 */
@Serializable
object WelcomeDestination: NavigationDestination
