/*
 * Serializable navigation destination carrying the invitation link as its only argument, a plain
 * string.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class InviteQRCodeDestination(val invitationLink: String) : NavigationDestination
