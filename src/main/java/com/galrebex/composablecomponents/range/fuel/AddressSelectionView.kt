package com.galrebex.composablecomponents.range.fuel

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Owner of the fuel range component's scope: FuelRangeComponent declares it in the scope it
 * creates, and the module's definitions read the vin from it.
 */
internal data class AddressSelectionView(val vin: Vin) : NavigationDestination
