package com.galrebex.service.booking.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the service booking banner's scope; the banner module's definitions read the car's vin
 * from it.
 */
data class ServiceBookingBannerState(val vin: Vin) : NavigationDestination
