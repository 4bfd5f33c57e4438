package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Navigation destination containing vin and locationId.
 */
internal data class TorraVikIdentifier(val vin: Vin, val locationId: String) : NavigationDestination
