/*
 * Navigation destination that names one vehicle's charge location by its Vin and location id.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

data class DepartureTimeViewIdentifier(
    val vin: Vin,
    val locationId: String,
) : NavigationDestination
