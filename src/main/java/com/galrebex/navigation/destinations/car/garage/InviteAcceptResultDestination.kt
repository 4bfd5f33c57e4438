/*
 * Serializable navigation destination with no arguments, so each navigation to it targets the same
 * singleton.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object InviteAcceptResultDestination : NavigationDestination
