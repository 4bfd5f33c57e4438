package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeResult
import app.evterel.Coordinate2
import com.galrebex.car.information.domain.entity.Vin

/** Creates a charge location for the vehicle at the given coordinate via the remote data source. */
internal class CreateEvteRelAction(
    private val repository: EvteRelRepositoryImpl,
    private val vin: Vin,
    private val coordinate: Coordinate2,
) {
    /**
     * Every call goes straight to the remote data source and returns its ChargeResult as is.
     */
    suspend operator fun invoke(): ChargeResult =
        repository.remoteDataSource.createEvteRel(
            vin,
            coordinate,
        )
}
