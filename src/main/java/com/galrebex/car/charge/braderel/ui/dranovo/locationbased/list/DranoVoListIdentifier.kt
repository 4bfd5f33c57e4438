/*
 * Navigation destination that names the list screen by vehicle VIN and location id.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

data class DranoVoListIdentifier(
    val vin: Vin,
    val locationId: String,
) : NavigationDestination
