package com.galrebex.navigation.destinations.virtualcars

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Defines the navigation destination for adding a virtual car.
 *
 * This object is a type of [NavigationDestination] and is used to navigate to the screen where
 * users can add a new virtual car.
 */
@Serializable object AddVirtualCarDestination : NavigationDestination
