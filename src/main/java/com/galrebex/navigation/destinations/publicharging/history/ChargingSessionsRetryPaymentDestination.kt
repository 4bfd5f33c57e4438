/*
 * Serializable navigation destination carrying session ids as a single String and a Vin, both
 * required to build it.
 */
package com.galrebex.navigation.destinations.publicharging.history

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class ChargingSessionsRetryPaymentDestination(
    val sessionIds: String,
    val vin: Vin,
) : NavigationDestination
