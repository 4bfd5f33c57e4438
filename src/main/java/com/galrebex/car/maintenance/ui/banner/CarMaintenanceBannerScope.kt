package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the maintenance banner's component scope; the scope's definitions read the car's vin from it, and
 * BannerViewModelProvider keys the banner's view model by it as the scope's NavigationDestination.
 */
data class CarMaintenanceBannerScope(val vin: Vin) : NavigationDestination
