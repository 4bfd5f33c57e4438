/*
 * Argument-free serializable singleton destination, so every navigation to it uses one instance.
 */
package com.galrebex.navigation.destinations.featureflags

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object RemoteConfigurationsDebugToolDestination : NavigationDestination
