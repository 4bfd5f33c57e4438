package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the maintenance banner's component scope; the scope's definitions read the car's vin from it.
 */
data class CarMaintenanceBannerScope(val vin: Vin)
