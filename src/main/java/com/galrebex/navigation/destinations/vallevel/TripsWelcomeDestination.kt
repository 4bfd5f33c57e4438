/*
 * Argument-free navigation destination; as a stateless serializable object, every reference to it
 * encodes identically.
 */
package com.galrebex.navigation.destinations.vallevel

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal object TripsWelcomeDestination : NavigationDestination
