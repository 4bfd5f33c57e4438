/*
 * Navigation target with no arguments.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * As a data object it has a single instance.
 */
@Serializable
data object TormeVikSearchViewDestination : NavigationDestination
