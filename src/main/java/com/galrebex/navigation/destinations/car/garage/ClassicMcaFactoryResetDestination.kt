/*
 * Serializable singleton destination for the ClassicMca factory reset, taking no arguments.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object ClassicMcaFactoryResetDestination : NavigationDestination
