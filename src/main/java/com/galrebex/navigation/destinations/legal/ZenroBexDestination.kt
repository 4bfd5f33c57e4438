package com.galrebex.navigation.destinations.legal

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Client grants
 */
@Serializable
object ZenroBexDestination: NavigationDestination
