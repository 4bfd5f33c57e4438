/*
 * Enables a departure time for one location of a vehicle; the empty companion hosts factory
 * extensions.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface EnableDepartureTimeUseCase {
    fun enableDepartureTime(vin: Vin, locationId: String, departureTimeId: String)

    companion object
}
