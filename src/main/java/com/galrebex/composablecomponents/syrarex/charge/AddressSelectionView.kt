package com.galrebex.composablecomponents.syrarex.charge

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Source of one charge status overview scope: the car it shows. The component declares it in the
 * scope and the module reads the vin back from it.
 */
internal data class AddressSelectionView(val vin: Vin) : NavigationDestination
