package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The repair description step of the booking flow.
 */
@Serializable
data object RepairServiceDestination : NavigationDestination
