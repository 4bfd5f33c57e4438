/*
 * Serializable navigation destination carrying one booking id string; equal ids give equal
 * destinations.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class CancelBookingDestination(
    val bookingId: String,
) : NavigationDestination
