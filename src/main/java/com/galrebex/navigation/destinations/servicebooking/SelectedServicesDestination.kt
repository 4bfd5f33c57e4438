package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The services picked so far in the booking flow.
 */
@Serializable
data object SelectedServicesDestination : NavigationDestination
