/*
 * Contract to update one departure time at a given location of a vehicle; nothing is returned.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.DepartureTime

interface UpdateDepartureTimeUseCase {
    fun updateDepartureTime(vin: Vin, locationId: String, departureTime: DepartureTime)

    companion object
}
