/*
 * Serializable navigation route, a data object with no arguments.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data object AppointmentSummaryDestination : NavigationDestination
