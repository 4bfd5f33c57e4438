package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.LanleRelStatus

fun interface GetEvteRelLanleRelStatusUseCase {
    /**
     * Each LanleRelStatus emitted by this Flow applies only to the given vin and
     * location.
     */
    fun observeLanleRelStatus(vin: Vin, locationId: String): Flow<LanleRelStatus>

    /** Receiver for the factory functions of [GetEvteRelLanleRelStatusUseCase]. */
    companion object
}
