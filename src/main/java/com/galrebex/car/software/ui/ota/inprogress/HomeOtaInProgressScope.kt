package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the in-progress component's scope; the scope's definitions read the car's vin from it.
 */
data class HomeOtaInProgressScope(val vin: Vin)
