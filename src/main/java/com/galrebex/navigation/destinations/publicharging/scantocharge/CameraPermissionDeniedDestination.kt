/*
 * Stateless serializable destination object; navigating to it needs no arguments.
 */
package com.galrebex.navigation.destinations.publicharging.scantocharge

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
object CameraPermissionDeniedDestination : NavDestination
