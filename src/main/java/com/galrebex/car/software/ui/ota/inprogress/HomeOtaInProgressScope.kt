package com.galrebex.car.software.ui.ota.inprogress

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the in-progress component's scope; the scope's definitions read the car's vin from it, and its view data is
 * kept by the key as the destination of the component (ViewModelProvider).
 */
data class HomeOtaInProgressScope(val vin: Vin) : NavigationDestination
