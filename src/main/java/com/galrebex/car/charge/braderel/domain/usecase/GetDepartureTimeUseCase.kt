/*
 * Contract returning a flow for one departure time, looked up by vehicle, location and
 * departure-time ID. Emitted entries may be null.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DepartureTime
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetDepartureTimeUseCase {
    fun getDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String
    ): Flow<DepartureTime?>

    companion object Defaults
}
