/*
 * Serializable argument-free route; as a data object it gets name-based toString.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data object AdditionalServicesDestination : NavigationDestination
