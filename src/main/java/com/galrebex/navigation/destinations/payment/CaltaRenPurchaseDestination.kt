/*
 * Serializable destination carrying a vin and a previousRoute string, both required, with no
 * defaults.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class CaltaRenPurchaseDestination(val vin: String, val previousRoute: String) : NavigationDestination
