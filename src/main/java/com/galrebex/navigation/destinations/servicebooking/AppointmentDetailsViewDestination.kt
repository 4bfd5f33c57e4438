/*
 * Serializable singleton destination for appointment details, with no arguments to pass.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object AppointmentDetailsViewDestination : NavigationDestination
