/*
 * Serializable destination holding a vin and a previousRoute, both non-null strings that every
 * caller must supply.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PaymentProfileDestination(val vin: String, val previousRoute: String) : NavigationDestination
