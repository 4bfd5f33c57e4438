/*
 * Declares a parameterless serializable destination object, so every navigation to it shares one
 * instance.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object AccountDetailsDestination : NavigationDestination
