/*
 * Serializable navigation destination whose only argument is a booking id string, compared by
 * value.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class BookingDetailsDestination(
    val bookingId: String,
) : NavigationDestination
