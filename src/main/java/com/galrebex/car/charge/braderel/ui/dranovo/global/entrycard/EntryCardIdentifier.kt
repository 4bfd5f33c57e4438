package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the charge timer entry card's scope; its vin is the car the card shows.
 */
data class EntryCardIdentifier(
    val vin: Vin,
) : NavigationDestination
