package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the charge now button's scope; its vin is the car that the button starts charging.
 */
data class ChargeNowModel(
    val vin: Vin,
) : NavigationDestination
