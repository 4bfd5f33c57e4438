/*
 * Navigation destination with no arguments; as a serializable data object there is one instance,
 * and its toString prints the name.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data object MockCarInformationViewDestination : Destination
