/*
 * Serializable destination whose Vin, consentId and startFlowDestination are all required and
 * non-null; the start flow travels as a String.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TeltaVanConsentDestination(
    val vin: Vin,
    val consentId: String,
    val startFlowDestination: String,
) : NavigationDestination
