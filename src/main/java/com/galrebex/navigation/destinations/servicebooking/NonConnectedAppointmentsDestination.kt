/*
 * Serializable navigation destination needing no arguments, so one data object instance serves.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object NonConnectedAppointmentsDestination : NavigationDestination
