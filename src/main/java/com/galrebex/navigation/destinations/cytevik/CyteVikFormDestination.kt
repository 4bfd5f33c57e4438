package com.galrebex.navigation.destinations.cytevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Destination for the In-App Feedback Form screen.
 * @param formIdAndroid Optional form ID
 */
@Serializable
data class CyteVikFormDestination(
    val formIdAndroid: String? = null
) : NavDestination
