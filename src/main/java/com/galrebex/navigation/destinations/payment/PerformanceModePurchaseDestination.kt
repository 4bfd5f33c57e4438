/*
 * Serializable destination holding vin and previousRoute strings, and data class equality compares
 * both fields.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class PerformanceModePurchaseDestination(
    val vin: String,
    val previousRoute: String
) : Destination
