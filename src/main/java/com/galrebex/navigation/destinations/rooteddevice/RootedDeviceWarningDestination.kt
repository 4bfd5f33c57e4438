/*
 * Argument-free singleton destination, so one shared instance serves every navigation here.
 */
package com.galrebex.navigation.destinations.rooteddevice

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object RootedDeviceWarningDestination : NavigationDestination
