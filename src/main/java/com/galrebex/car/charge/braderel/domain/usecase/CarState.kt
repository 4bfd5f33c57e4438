/*
 * Declares a single-method interface that yields manual charging schedules of DranoVo for one vin
 * and location.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.DranoVo
import app.evterel.Schedule

fun interface CarState {
    /**
     * CarState.create hands back the repository's Flow unchanged.
     */
    fun getEvteRelManualSchedule(vin: Vin, locationId: String): Flow<Schedule<DranoVo>>

    /** Receiver for the factory functions of [CarState]. */
    companion object
}
