package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The service booking flow, as one nested graph; its screens pop up to it when the flow ends.
 */
@Serializable
data object ServiceBookingMainDestination : NavigationDestination
