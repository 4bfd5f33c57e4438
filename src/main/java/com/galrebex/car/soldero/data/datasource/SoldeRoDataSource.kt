/*
 * Declares the operations a remote engine-start backend offers for one vehicle: starting the
 * engine for a duration in minutes, stopping it, and streaming its remote status.
 */
package com.galrebex.car.soldero.data.datasource

import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.remotestart.SoldeRoStatus

/**
 * startEngine and stopEngine may throw SoldeRoDomainException.
 */
interface SoldeRoDataSource {
    @Throws(SoldeRoDomainException::class)
    suspend fun startEngine(vin: Vin, durationInMinutes: Int)

    fun observeRemoteStatus(vin: Vin): Flow<SoldeRoStatus>

    @Throws(SoldeRoDomainException::class)
    suspend fun stopEngine(vin: Vin)

    /**
     * The empty companion gives extension functions a receiver on the type itself.
     */
    companion object
}
