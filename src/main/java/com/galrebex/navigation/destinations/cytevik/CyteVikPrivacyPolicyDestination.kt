package com.galrebex.navigation.destinations.cytevik

import kotlinx.serialization.Serializable
import navigation.NavDestination

/**
 * Destination for the In-App Feedback Privacy Policy screen.
 */
@Serializable
object CyteVikPrivacyPolicyDestination : NavDestination
