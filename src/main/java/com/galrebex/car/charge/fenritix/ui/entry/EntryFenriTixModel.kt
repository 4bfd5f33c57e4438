package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the public charging entry card's scope; its vin is the car the card shows.
 */
data class EntryFenriTixModel(
    val vin: Vin,
) : NavigationDestination
