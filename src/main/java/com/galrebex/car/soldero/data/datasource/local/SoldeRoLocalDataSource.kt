package com.galrebex.car.soldero.data.datasource.local

import com.galrebex.car.information.domain.entity.Vin
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface SoldeRoLocalDataSource {
    suspend fun saveDurationInMinutes(durationInMinutes: Int)
    fun getStartTime(vin: Vin): Flow<Instant?>
    suspend fun removeStartTime(vin: Vin)
    suspend fun saveStartTime(vin: Vin, startTime: Instant)
    fun getDurationInMinutes(): Flow<Int?>

    /**
     * Empty companion exists so the create extension can be called as
     * SoldeRoLocalDataSource.create.
     */
    companion object
}
