/*
 * Serializable navigation destination whose only argument is the identifier of the payment
 * instrument to manage.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
data class ManageCardDestination(
    val paymentInstrumentId: String,
) : Destination
