package com.galrebex.car.software.ui.banner

import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the software banner's scope; the scope's definitions read the car's vin from it.
 */
data class AddEmailNavigation(val vin: Vin)
