package com.galrebex.car.charge.braderel.ui.status

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the charge status component's scope; its vin is the car whose charge status is shown.
 */
data class ChargeStatusIdentifier(
    val vin: Vin,
) : NavigationDestination
