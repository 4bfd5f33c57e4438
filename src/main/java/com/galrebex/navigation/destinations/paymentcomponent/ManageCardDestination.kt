package com.galrebex.navigation.destinations.paymentcomponent

import kotlinx.serialization.Serializable
import navigation.Destination

/**
 * Serializable, so renaming paymentInstrumentId changes the encoded argument key.
 */
@Serializable
data class ManageCardDestination(
    val paymentInstrumentId: String,
) : Destination
