/*
 * Streams a Schedule of DepartureTime values for one vehicle and location as a Flow; the imports
 * rename both types with a 2 suffix.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DepartureTime as DepartureTime2
import app.evterel.Schedule as Schedule2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface SmartScheduleUseCase {
    fun get(vin: Vin, locationId: String): Flow<Schedule2<DepartureTime2>>

    companion object
}
