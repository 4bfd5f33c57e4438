/*
 * Serializable navigation destination whose single argument is an optimizer string.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class TormeVikCymeNixDestination(
    val optimizer: String,
) : NavigationDestination
