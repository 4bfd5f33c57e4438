/*
 * Serializable navigation destination whose only argument is a Vin, so Vin must be serializable
 * too.
 */
package com.galrebex.navigation.destinations.publicharging

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class ConnectVendorAccountViewDestination(
    val vin: Vin
) : NavigationDestination
