/*
 * Declares a serializable navigation destination with no arguments, as a single data object
 * instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object UpcomingServicesDestination : NavigationDestination
