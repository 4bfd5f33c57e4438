package com.galrebex.car.charge.braderel.data.repository.builder

import app.evterel.DranoVo as DranoVo2
import com.galrebex.car.information.domain.entity.Vin

/**
 * Builds a DranoVo with initial values sufficient for adding to Charge timer
 */
interface DranoVoBuilder {
    suspend fun build(vin: Vin): DranoVo2

    /**
     * Empty companion lets createDranoVoBuilder be called as
     * DranoVoBuilder.createDranoVoBuilder.
     */
    companion object
}
