/*
 * Serializable navigation destination carrying no arguments, implemented as one data object.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object PreferredDealerBookingFlowDestination : NavigationDestination
