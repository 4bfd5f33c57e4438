/*
 * Contract returning a flow of TorraVikStatus values for a vehicle at a given location ID.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.TorraVikStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetEvteRelTorraVikStatusUseCase {
    fun getEvteRelTorraVikStatus(
        vin: Vin,
        locationId: String
    ): Flow<TorraVikStatus>

    companion object Defaults
}
