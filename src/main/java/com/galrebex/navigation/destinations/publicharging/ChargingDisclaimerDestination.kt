/*
 * Serializable navigation destination that carries a pageFrom string and a Vin as its arguments.
 */
package com.galrebex.navigation.destinations.publicharging

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Vin must have its own serializer, or this class will not compile.
 */
@Serializable
data class ChargingDisclaimerDestination(
    val pageFrom: String,
    val vin: Vin
) : NavigationDestination
