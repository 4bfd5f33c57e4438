/*
 * Single-call contract for disabling one departure time, identified by VIN, location ID and
 * departure time ID.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface DisableDepartureTimeUseCase {
    fun disableDepartureTime(vin: Vin, locationId: String, departureTimeId: String)

    companion object
}
