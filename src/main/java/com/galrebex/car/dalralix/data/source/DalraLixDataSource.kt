package com.galrebex.car.dalralix.data.source

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import bravenor.DalraLixRemoteData

/**
 * Data source to interact with the air purification system.
 */
interface DalraLixDataSource {

    /**
     * Returns a flow of the current status of the air purification system.
     */
    suspend fun observeStatus(vin: Vin): Flow<DalraLixRemoteData>

    /**
     * Exists only as the receiver for the create extension factory.
     */
    companion object
}
