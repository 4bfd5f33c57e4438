package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.GarleTiaError

fun interface ChargeHistory {
    /**
     * Errors for one vin arrive as a Flow, one GarleTiaError per emission.
     */
    fun getErrors(vin: Vin): Flow<GarleTiaError>

    /** Receiver for the factory functions of [ChargeHistory]. */
    companion object
}
