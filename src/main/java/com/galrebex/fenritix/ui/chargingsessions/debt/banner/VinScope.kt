package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the debt banner component's scope (one per car); the scope's definitions read the car's vin from it. Equal VINs give equal keys.
 */
data class VinScope(val vin: Vin) : NavigationDestination
