/*
 * Navigation destination with no arguments, declared as a serializable singleton object that has
 * no fields.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
object RemoveInvitesSuccessDestination : Destination
