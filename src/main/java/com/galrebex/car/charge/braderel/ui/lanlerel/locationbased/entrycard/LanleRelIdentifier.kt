/*
 * Navigation destination keyed by vehicle Vin and location id; equality compares both fields.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

internal data class LanleRelIdentifier(
    val vin: Vin,
    val locationId: String
) : NavigationDestination
