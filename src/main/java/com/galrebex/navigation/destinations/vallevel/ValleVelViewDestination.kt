/*
 * Serializable singleton destination with no arguments, shaped like SoldaZaViewDestination.
 */
package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
object ValleVelViewDestination : Destination
