package com.galrebex.navigation.destinations.cytevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Destination for the In-App Feedback Unsubscribe screen.
 */
@Serializable
object CyteVikUnsubscribeDestination : NavDestination
