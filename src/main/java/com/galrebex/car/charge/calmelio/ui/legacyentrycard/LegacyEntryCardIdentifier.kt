package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the legacy smart charging entry card's scope; its vin is the car the card shows.
 */
data class LegacyEntryCardIdentifier(
    val vin: Vin,
) : NavigationDestination
