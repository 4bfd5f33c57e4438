/*
 * Declares a parameterless serializable destination object shared by every navigation that targets
 * it.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object EditNameDestination : NavigationDestination
