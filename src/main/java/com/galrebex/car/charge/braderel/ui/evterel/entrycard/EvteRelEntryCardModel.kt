package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the charge location entry card's scope; its vin is the car the card shows.
 */
data class EvteRelEntryCardModel(
    val vin: Vin,
) : NavigationDestination
