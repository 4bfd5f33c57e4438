package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the item component's scope; the scope's definitions read the car's vin from it.
 */
data class CarSoftwareNavigation(val vin: Vin)
