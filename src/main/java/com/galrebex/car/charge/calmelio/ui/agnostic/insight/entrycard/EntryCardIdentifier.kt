package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the smart charging insight entry card's scope; its vin is the car the card shows.
 */
data class EntryCardIdentifier(
    val vin: Vin,
) : NavigationDestination
