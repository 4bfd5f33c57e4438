/*
 * Streams the ChargeLocationsStatus for one vehicle; as a plain interface, it cannot be built from
 * a lambda.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.ChargeLocationsStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TelviMexUseCase {
    fun get(vin: Vin): Flow<ChargeLocationsStatus>

    companion object
}
