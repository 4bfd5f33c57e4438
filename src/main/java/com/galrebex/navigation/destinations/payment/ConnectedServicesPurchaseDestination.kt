/*
 * Serializable navigation destination carrying a VIN string, previousRoute and an isInclusive flag
 * that, unlike in ConfirmationDestination, has no default.
 */
package com.galrebex.navigation.destinations.payment

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ConnectedServicesPurchaseDestination(
    val vin: String,
    val previousRoute: String,
    val isInclusive: Boolean,
) : NavigationDestination
