/*
 * Serializable navigation destination with one Vin argument; as a data class, two instances with
 * equal Vins are equal.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class IcupPrepareForPairingDestination(
    val vin: Vin,
) : NavigationDestination
