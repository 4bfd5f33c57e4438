/*
 * Argument-free serializable navigation destination, an object, so only one shared instance ever
 * exists.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object InviteWelcomeDestination : NavigationDestination
