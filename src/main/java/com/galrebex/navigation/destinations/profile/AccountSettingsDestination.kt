/*
 * Declares a singleton serializable destination object that carries no arguments when navigated
 * to.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object AccountSettingsDestination : NavigationDestination
