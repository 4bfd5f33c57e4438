package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Represents the navigation destination for the privorio activation screen.
 *
 * This data object is used as a type for navigation routes to the privorio activation feature.
 */
@Serializable data object PrivorioActivationDestination : NavigationDestination
