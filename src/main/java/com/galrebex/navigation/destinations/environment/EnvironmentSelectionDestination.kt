/*
 * Serializable navigation destination with no arguments, declared as a singleton object.
 */
package com.galrebex.navigation.destinations.environment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object EnvironmentSelectionDestination : NavigationDestination
