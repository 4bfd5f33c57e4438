/*
 * Destination taking one DirectionsBundle, which must stay @Serializable for this class to
 * compile.
 */
package com.galrebex.navigation.destinations.map

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class MapGetDirectionsDestination(val direction: DirectionsBundle) : Destination
