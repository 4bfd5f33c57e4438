/*
 * Contract for deleting one departure time, addressed by vin, location id and its own id.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

interface DeleteDepartureTimeUseCase {
    fun deleteDepartureTime(vin: Vin, locationId: String, departureTimeId: String)
    companion object
}
