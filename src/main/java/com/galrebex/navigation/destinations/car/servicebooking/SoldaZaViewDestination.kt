/*
 * Declares a serializable singleton navigation destination that carries no arguments.
 */
package com.galrebex.navigation.destinations.car.servicebooking

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
object SoldaZaViewDestination : Destination
