/*
 * Navigation destination with no arguments, declared as a serializable singleton so every use
 * refers to the same instance.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
object AcceptInviteDestination : Destination
