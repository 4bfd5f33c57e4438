package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import model.DranoVo2
import app.evterel.Schedule2

fun interface CarState2 {
    /**
     * Each emission is the whole manual schedule for one vin and location pair.
     */
    fun getEvteRelManualSchedule(vin: Vin, locationId: String): Flow<Schedule2<DranoVo2>>

    /** Receiver for the factory functions of [CarState2]. */
    companion object
}
