package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the charge limit entry card's scope; its vin is the car the card shows.
 */
data class ChargeLimitEntryCard(
    val vin: Vin,
) : NavigationDestination
