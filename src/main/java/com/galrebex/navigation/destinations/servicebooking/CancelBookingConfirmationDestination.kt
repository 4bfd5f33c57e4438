/*
 * Serializable navigation destination without arguments; as a data object, one shared instance
 * exists.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object CancelBookingConfirmationDestination : NavigationDestination
