/*
 * Defines a serializable navigation destination whose only argument is a payment instrument
 * identifier.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public data class RemoveCardDestination(val paymentInstrumentId: String) :
    NavigationDestination
