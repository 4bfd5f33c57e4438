package com.galrebex.composablecomponents.range.combined

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Owner of the combined range component's scope: CombinedRangeComponent declares it in the scope
 * it creates, and the module's definitions read the vin from it.
 */
internal data class CombinedRangeParams(val vin: Vin) : NavigationDestination
