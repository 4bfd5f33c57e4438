/*
 * A serializable singleton destination that carries no arguments to its screen.
 */
package com.galrebex.navigation.destinations.application

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object BuildAndDeviceInfoDebugToolDestination : NavigationDestination
