/*
 * Serializable navigation destination carrying a Vin and userHasIncompletePairing, which is false
 * when a caller or decoded data omits it.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class IcupCarPairingDestination(
    val vin: Vin,
    val userHasIncompletePairing: Boolean = false,
) : NavigationDestination
