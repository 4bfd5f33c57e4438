/*
 * Implements PririNoRepository by forwarding each call, with its vin where it takes one, to a
 * single ChargingRemoteRepository and returning that source's Result or Flow untouched, with no
 * state of its own.
 */
package com.galrebex.icup.pairing.pairing.repository

import kotlinx.coroutines.flow.Flow
import app.pairing.PairingState
import vehicle.charging.remote.ChargingRemoteRepository

internal class PririNoRepositoryImpl(
    val dataSource: ChargingRemoteRepository,
) : PririNoRepository {

    override suspend fun requestDataSharingActivation(vin: String): Result<Unit> {
        return dataSource.refreshChargingStatus(vin)
    }

    override suspend fun selectVehicle(vin: String): Result<Boolean> {
        return dataSource.checkChargingEnabled(vin)
    }

    /**
     * The data source's flow is returned as is, so collecting and cancelling it follow that flow's
     * own behaviour.
     */
    override fun observeVehicle(vin: String): Flow<PairingState> {
        return dataSource.observeChargingStatus(vin)
    }

    override fun disconnect() {
        dataSource.reset()
    }

    /**
     * Reaches release on the data source, whereas disconnect reaches reset; otherwise both forward
     * one call with no arguments.
     */
    override fun resetPairing() {
        dataSource.release()
    }

    override suspend fun checkDataSharingActivation(vin: String): Result<Boolean> {
        return dataSource.enableCharging(vin)
    }

    override fun deactivateDataSharing() {
        dataSource.stop()
    }
}
