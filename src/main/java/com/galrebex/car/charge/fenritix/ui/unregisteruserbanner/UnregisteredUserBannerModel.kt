package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the unregistered user banner's scope; its vin is the car the banner shows.
 */
data class UnregisteredUserBannerModel(
    val vin: Vin,
) : NavigationDestination
