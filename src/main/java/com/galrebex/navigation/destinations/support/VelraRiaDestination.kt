/*
 * Navigation destination that takes no arguments.
 */
package com.galrebex.navigation.destinations.support

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Being an object, it is one shared serializable instance.
 */
@Serializable
object VelraRiaDestination : NavigationDestination
