/*
 * Navigation destination that carries a session id string, which kotlinx.serialization encodes
 * along with the destination.
 */
package com.galrebex.navigation.destinations.auth

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class OneTimePasswordDestination(val sessionId: String) : Destination
