/*
 * Serializable navigation destination carrying an optional privacyUrl string; null is a valid
 * value.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class BookingDetailsConsentDeeplinkDestination(val privacyUrl: String?) : NavDestination
