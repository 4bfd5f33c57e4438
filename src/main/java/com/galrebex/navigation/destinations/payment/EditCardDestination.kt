/*
 * Serializable destination holding two required strings, paymentMethodId and previousRoute, and
 * both must be present to deserialize.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class EditCardDestination(
    val paymentMethodId: String,
    val previousRoute: String
) : Destination
