/*
 * Serializable navigation destination holding one exitFlowOnBack flag, false unless the caller
 * passes true.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class SelectServiceDestination(val exitFlowOnBack: Boolean = false) : NavDestination
