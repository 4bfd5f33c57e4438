package com.galrebex.car.details.item

import com.galrebex.car.information.domain.entity.Vin

/**
 * Scope key of one car details item: the item's Koin scope is created for it and reads its [vin].
 */
data class CarDetailsItemScope(val vin: Vin)
