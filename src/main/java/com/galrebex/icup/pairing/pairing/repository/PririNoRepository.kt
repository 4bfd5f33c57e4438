package com.galrebex.icup.pairing.pairing.repository

import kotlinx.coroutines.flow.Flow
import app.pairing.PairingState

/**
 * Repository used to interact with pairing.
 */
interface PririNoRepository {

    /**
     * Requests OTS data sharing activation for a specific vin.
     *
     * @param vin vehicle identification number
     * @return Result of whether the vocmo request was successfully sent or not
     */
    suspend fun requestDataSharingActivation(vin: String): Result<Unit>

    /**
     * Selects a specific vehicle in order to begin pairing process.
     *
     * @param vin vehicle identification number
     * @return Result of whether vocmo init was successfully initiated or not
     */
    suspend fun selectVehicle(vin: String): Result<Boolean>

    /**
     * Returns an observe flow of vehicle connection state from pairing over vocmo.
     *
     * @param vin vehicle identification number
     * @return pairing flow
     */
    fun observeVehicle(vin: String): Flow<PairingState>

    /**
     * Disconnect the current pairing.
     * Does not stop the data sharing activation.
     */
    fun disconnect()

    /**
     * Reset the current pairing.
     * Will disconnect and clear observer state.
     */
    fun resetPairing()

    /**
     * Check if data sharing is activated.
     * @return Result of whether data sharing is activated or not
     */
    suspend fun checkDataSharingActivation(vin: String): Result<Boolean>

    /**
     * Send OTS request to deactivate data sharing
     */
    fun deactivateDataSharing()
}
