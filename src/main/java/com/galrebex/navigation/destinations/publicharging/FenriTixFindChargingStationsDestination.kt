/*
 * Navigation destination for finding charging stations, carrying one Vin that is serialized with
 * it.
 */
package com.galrebex.navigation.destinations.publicharging

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class FenriTixFindChargingStationsDestination(
    val vin: Vin,
) : NavigationDestination
