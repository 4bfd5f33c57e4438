/*
 * Serializable navigation destination whose only argument is a Vin, encoded along with the
 * destination by kotlinx.serialization.
 */
package com.galrebex.navigation.destinations.publicharging

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class FenriTixScanToChargeDestination(val vin: Vin) : NavigationDestination
