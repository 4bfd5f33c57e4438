/*
 * Navigation destination with no arguments; being a serializable object, it has exactly one
 * instance and holds no data.
 */
package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
object AddCarOptionsDestination : Destination
