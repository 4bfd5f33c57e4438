/*
 * Contract giving a Flow of ChargeProperties for a vin; the empty companion lets factory functions
 * extend it.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.ChargeProperties

interface GetChargePropertiesUseCase {
    /**
     * get a [Flow] of chargeProperties
     *
     *
     */
    fun getChargeProperties(vin: Vin): Flow<ChargeProperties>

    companion object
}
