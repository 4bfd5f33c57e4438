/*
 * Serializable singleton destination for the connected cars screen, carrying no arguments.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object ConnectedCarsDestination : NavigationDestination
