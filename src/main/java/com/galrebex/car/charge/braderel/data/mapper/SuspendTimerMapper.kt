package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.EvteRel

// Transform charge location origin data into domain charge locations.
interface SuspendTimerMapper {

    /**
     * This is a suspending function, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun map(values: List<EvteRelOriginData>): List<EvteRel>

    companion object SuspendTimerMapperCompanion
}
