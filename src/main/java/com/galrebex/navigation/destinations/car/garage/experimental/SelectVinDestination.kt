/*
 * Serializable navigation target with no arguments; being an object, every use refers to the same
 * single instance.
 */
package com.galrebex.navigation.destinations.car.garage.experimental

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object SelectVinDestination : NavigationDestination
