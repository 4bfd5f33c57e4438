package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The time slot step of the booking flow.
 */
@Serializable
data object TimeSlotSelectionDestination : NavigationDestination
