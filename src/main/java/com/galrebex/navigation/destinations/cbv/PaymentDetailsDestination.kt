/*
 * Serializable navigation destination that carries a single contract ID string as its argument.
 */
package com.galrebex.navigation.destinations.cbv

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetailsDestination(
    val contractId: String
) : NavigationDestination
