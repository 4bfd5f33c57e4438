/*
 * Older single-call car lookup, used by the use-case helper when the Mock environment is selected.
 */
package com.galrebex.car.information.domain

import com.galrebex.car.information.domain.entity.CarInformation2

interface LegacyCarInformationRepository {

    suspend fun getCarInformation(vin: String): Result<CarInformation2>

    companion object
}
