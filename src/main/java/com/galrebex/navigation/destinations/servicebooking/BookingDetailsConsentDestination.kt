/*
 * Serializable route with nullable privacyUrl, which has no default and must be passed.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class BookingDetailsConsentDestination(val privacyUrl: String?) : NavigationDestination
