/*
 * Serializable destination requiring both vin and previousRoute strings, neither defaulted;
 * equality compares both.
 */
package com.galrebex.navigation.destinations.subscription

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PerformanceModeOfferDestination(val vin: String, val previousRoute: String) : NavigationDestination
