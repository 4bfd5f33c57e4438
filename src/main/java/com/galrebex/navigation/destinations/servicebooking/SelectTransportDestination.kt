package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The transport option step of the booking flow.
 */
@Serializable
data object SelectTransportDestination : NavigationDestination
