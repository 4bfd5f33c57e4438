/*
 * Serializable navigation route without arguments, one shared data object instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data object AddressSelectionDestination : NavigationDestination
